// Stand-in for the donkingliang ImageSelector library: the builder starts ImageSelectorActivity, which picks through the system picker (or camera) and answers SELECT_RESULT with file paths.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;
import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    public static final String EXTRA_CAMERA = "use_camera";
    public static final String EXTRA_MAX = "max_select";

    public static ImageSelectorBuilder builder() { return new ImageSelectorBuilder(); }

    public static class ImageSelectorBuilder {
        private boolean camera, single;
        private int max;

        public ImageSelectorBuilder useCamera(boolean b) { camera = b; return this; }
        public ImageSelectorBuilder setSingle(boolean b) { single = b; return this; }
        public ImageSelectorBuilder setMaxSelectCount(int n) { max = n; return this; }
        /**
         * Ignored in this stub, which has no preview screen; in the library this option turns on
         * its image preview.
         */
        public ImageSelectorBuilder canPreview(boolean b) { return this; }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class)
                    .putExtra(EXTRA_CAMERA, camera).putExtra(EXTRA_MAX, single ? 1 : max), requestCode);
        }
    }
}
