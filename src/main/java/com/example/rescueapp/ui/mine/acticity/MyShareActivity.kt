/*
 * Shows a share image fetched from the server and saves it to the device gallery. doYourself
 * requests the image with the saved token under tag ApiConfig.ONE, and getRequest loads the
 * returned data into image_wx with Glide. The save button first asks for external storage read and
 * write permissions. Only when all are granted is the bitmap currently held by image_wx passed to
 * saveImageToGallery, which writes a JPEG file, inserts it into MediaStore and broadcasts a media
 * scan for it.
 */
package com.example.rescueapp.ui.mine.acticity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.ShareBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.utils.SpUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_my_share.*
import renreza.maku.kehu.life.base.MvpBaseActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class MyShareActivity : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(),
    HomeContract.View {

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_my_share)
    }
    override fun doYourself() {

        val map: HashMap<String,String> = HashMap()

        map["token"] = "" + SpUtil.decodeString("token")

        // The ApiConfig.ONE tag routes the reply to the matching branch of getRequest.
        mPresenter?.getExtension_imgPresenter(ApiConfig.ONE,map)

        bt_save.setOnClickListener {
            requestPermission()
           }

    }

    fun requestPermission(){
        XXPermissions.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted; a partial
                    // grant shows a toast asking the user to enable the permissions in settings.
                    if(all){
                        // The view must hold a BitmapDrawable by now, such as the loaded share
                        // image or the logo; until then there is nothing to save.
                        val bitmap: Bitmap = (image_wx.drawable as? BitmapDrawable)?.bitmap ?: return
                        saveImageToGallery(this@MyShareActivity,bitmap)
                    }else{
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    }
                }

                // The same toast is shown whether or not the user chose never to be asked again.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if(never){
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    }else{
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    }
                }
            })
    }

    override fun initPresenter(): HomeContract.Presenter = HomePresenter()

    override fun showError(e: Throwable?) {

    }

    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            // 获取分享引流
            ApiConfig.ONE -> {
                val bean = t[0] as ShareBean

                if (bean.code == 1) {

                    // bean.data is handed to Glide as the load source; the app logo is shown if
                    // loading fails.
                    Glide.with(this).load(bean.data).error(R.mipmap.logo).into(image_wx)
                } else ToastUtils.show(bean.msg)
            }

            else -> {}
        }
    }

    /**
     * Works in three steps: writing the file, registering it with MediaStore, then broadcasting a
     * scan. A failed write shows a failure toast and stops, while a FileNotFoundException from
     * MediaStore is only printed and the success toast still follows.
     */
    fun saveImageToGallery(context: Context, bmp: Bitmap) {
        // 首先保存图片
        val appDir = File(Environment.getExternalStorageDirectory(), "oasystemx")

        // mkdir creates only the last path element, directly under the external storage root.
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // The name comes from the millisecond clock, so a save at 1234 ms is written as
        // oa_1234.jpg.
        val fileName = "oa_" + System.currentTimeMillis() + ".jpg"
        val file = File(appDir, fileName)


        try {
            val fos = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting; the bitmap is encoded straight into the
            // file stream.
            bmp.compress(Bitmap.CompressFormat.JPEG,100, fos)
            fos.flush()
            fos.close()
        }  catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "保存失败！", Toast.LENGTH_SHORT).show()
            return
        }

        // 其次把文件插入到系统图库
        try {
            MediaStore.Images.Media.insertImage(context.contentResolver,file.getAbsolutePath(),fileName,null);
        } catch (e :FileNotFoundException) {
            e.printStackTrace();
        }

        // 最后通知图库更新——
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(context, "保存成功！", Toast.LENGTH_SHORT).show();
    }






}
