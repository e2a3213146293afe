/*
 * Collects an application to join as a rescue team and sends it through the MVP presenter. Tapping
 * one of the three photo fields records its slot in typePhoto and opens a single-image selector,
 * and the chosen file is uploaded as request ONE. When the upload reply comes back, its url is
 * kept in that slot and shown. The address dialog fills the province, city and district ids
 * through callBack. Submit checks the required fields, adds any uploaded photo urls and sends
 * request TWO, and getRequest handles both replies by their ApiConfig value.
 */
package com.example.rescueapp.ui.mine.acticity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.bumptech.glide.Glide
import com.donkingliang.imageselector.utils.ImageSelector
import com.example.rescueapp.R
import com.example.rescueapp.bean.InfoBean
import com.example.rescueapp.bean.ResidentRescueBean
import com.example.rescueapp.bean.UploadEdit_resident_imgBean
import com.example.rescueapp.bean.linkage.AreaEntity
import com.example.rescueapp.bean.linkage.CityEntity
import com.example.rescueapp.bean.linkage.ProvinceEntity
import com.example.rescueapp.bean.linkage.TownEntity
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.MineContract
import com.example.rescueapp.mvp.presenter.MinePresenter
import com.example.rescueapp.ui.home.activity.pay.PayProgressCardActivity
import com.example.rescueapp.utils.CityPickerDialog
import com.example.rescueapp.utils.SpUtil
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_ambulance.*

import java.io.File

import renreza.maku.kehu.life.base.MvpBaseActivity

//申请入驻成为救护车队
class AmbulanceActivity : MvpBaseActivity<MineContract.View, MineContract.Presenter>(), MineContract.View, CityPickerDialog.AddressListener {

    private var mImageSelectorBuilder: ImageSelector.ImageSelectorBuilder? = null
    var typeOnePhoto: UploadEdit_resident_imgBean? = null
    var typeThreePhoto: UploadEdit_resident_imgBean? = null
    var typeTwoPhoto: UploadEdit_resident_imgBean? = null
    /**
     * Slot for the next upload reply: -1 until a photo field is tapped, then 1 for the vehicle, 2
     * for the driving book and 3 for the business license; it is read only when the reply arrives,
     * so a second tap before then sends the first upload to the newer slot.
     */
    var typePhoto = -1
    /**
     * These ids stay empty until a three-level address pick, and submit refuses while any of them
     * is empty.
     */
    var province_id = ""
    var city_id = ""
    var district_id = ""
    /**
     * One request code serves all three photo fields, so onActivityResult cannot tell them apart;
     * typePhoto does that.
     */
    private val REQUEST_BG_CODE = 19
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_ambulance)
    }

    override fun doYourself() {
        //申请机构
        initOnClick()
        //设置上传参数
        intPhoto()

        // The phone field is prefilled from the cached user info when there is one, and the user
        // can still edit it.
        var userinfo = SpUtil.decodeParcelable("infoBean", InfoBean.DataBean::class.java)
        if (userinfo != null) {
            ed_phone_number.setText("" + userinfo.mobile)
        }
    }

    fun initOnClick() {
        select_ddress.setOnClickListener {
            CityPickerDialog.Build(this)
                    .setLevel(3)
                    .setAddressListener(this)
                    .setTitle("请选择地址").show()
        }
        vehicle_photo.setOnClickListener {
            typePhoto = 1
            // The builder is set in intPhoto, which doYourself runs right after wiring these
            // listeners and before any tap can happen; if it were null, the safe call would make
            // the tap do nothing.
            mImageSelectorBuilder?.start(this, REQUEST_BG_CODE)
        }
        driving_book_photo.setOnClickListener {
            typePhoto = 2
            mImageSelectorBuilder?.start(this, REQUEST_BG_CODE)
        }
        business_license.setOnClickListener {
            typePhoto = 3
            mImageSelectorBuilder?.start(this, REQUEST_BG_CODE)
        }

        bt_submit.setOnClickListener {
            var rescue_team_name = ed_rescue_team_name.text.toString().trim()
            var phone_number = ed_phone_number.text.toString().trim()
            var principal = ed_principal.text.toString().trim()
            var address = ed_address.text.toString().trim()
            // The checks run in form order, so only the first missing field is reported and
            // nothing is sent.
            if (rescue_team_name.isEmpty()) {
                ToastUtils.show("请输入救援车队名称")
                return@setOnClickListener
            }
            if (phone_number.isEmpty()) {
                ToastUtils.show("请输入手机号")
                return@setOnClickListener
            }
            if (principal.isEmpty()) {
                ToastUtils.show("请输入负责人姓名")
                return@setOnClickListener
            }
            // A partial pick cannot pass this check, because callBack sets the three ids only
            // together at level 3.
            if (province_id.isEmpty() || city_id.isEmpty() || district_id.isEmpty()) {
                ToastUtils.show("请选择地址")
                return@setOnClickListener
            }
            if (address.isEmpty()) {
                ToastUtils.show("请输入具体地址")
                return@setOnClickListener
            }

            var params = HashMap<String, String>()
            params["token"] = SpUtil.decodeString("token").toString()
            params["rescue_name"] = rescue_team_name
            params["phone"] = phone_number
            params["name"] = principal
            params["province_id"] = province_id
            params["city_id"] = city_id
            params["district_id"] = district_id
            params["address"] = address
            params["introduce"] = add_content.text.toString().trim()
            // Each uploaded photo goes along by its url; a photo not uploaded is left out.
            typeOnePhoto?.data?.url?.let { params["vehicle_photo"] = it }
            typeTwoPhoto?.data?.url?.let { params["driving_book_photo"] = it }
            typeThreePhoto?.data?.url?.let { params["business_license"] = it }
            // The token is left out of the log
            Log.v("dadasss", "上传的参数有========" + params.filterKeys { it != "token" }.toString())
            mPresenter?.getResidentRescuePresenter(ApiConfig.TWO, params)
        }
    }


    /**
     * Only a level-3 pick, with province, city and district, changes the ids and the shown
     * address; other levels leave the earlier choice in place.
     */
    override fun callBack(level: Int, province: ProvinceEntity?, city: CityEntity?, area: AreaEntity?, town: TownEntity?) {
        if (level == 3) {
            province_id = province?.id.toString()
            city_id = city?.id.toString()
            district_id = area?.id.toString()
            select_ddress.setRightText("${province!!.name}${city!!.name}${area!!.name}")
        }

    }

    //设置上传
    private fun intPhoto() {
        mImageSelectorBuilder = ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(true)  //设置是否单选
                .setMaxSelectCount(1) // 图片的最大选择数量
                .canPreview(true) //点击预览
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for this code that carries data is accepted; the first selected path is
        // uploaded with the token, and the slot it fills is decided later by typePhoto.
        if (requestCode == REQUEST_BG_CODE && data != null) {
            val images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
            var map = HashMap<String, String>()
            map["token"] = SpUtil.decodeString("token").toString()
            mPresenter?.getUploadEdit_resident_imgPresenter(ApiConfig.ONE, map, File(images?.get(0)))
        }
    }

    override fun initPresenter(): MineContract.Presenter = MinePresenter()

    override fun showError(e: Throwable?) {

    }

    /**
     * The first extra argument holds the reply, cast to the bean that matches the request type:
     * ONE is a photo upload and TWO is the application submit.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                var mData = t[0] as UploadEdit_resident_imgBean
                if (mData.code != 1) {
                    ToastUtils.show(mData.msg)
                    return
                }
                // The slot chosen by the last tap gets the reply and its preview; if typePhoto is
                // still -1, the url is not stored.
                if (typePhoto == 1) {
                    typeOnePhoto = mData
                    Glide.with(this).load(mData.data.url).into(ed_vehicle_photo)
                } else if (typePhoto == 2) {
                    typeTwoPhoto = mData
                    Glide.with(this).load(mData.data.url).into(ed_driving_book_photo)
                } else if (typePhoto == 3) {
                    typeThreePhoto = mData
                    Glide.with(this).load(mData.data.url).into(ed_business_license)
                }
            }
            ApiConfig.TWO -> {
                var mData = t[0] as ResidentRescueBean
                if (mData.code != 1) {
                    ToastUtils.show(mData.msg)
                    return
                }
                // The reply's type picks the next step: 3 opens the payment screen and keeps this
                // one, 0 means pending review and closes, 1 means approved and moves on to the
                // details screen, 2 and -1000000 only show a message, and any other value does
                // nothing.
                when (mData.data.type) {
                    3 -> {
                        this.startActivity(Intent(this, PayProgressCardActivity::class.java))
                    }
                    0 -> {
                        ToastUtils.show("待审核")
                        this.finish()
                    }
                    1 -> {
                        ToastUtils.show("审核通过")
                        this.finish()
                        // finish only schedules the close, so this activity can still start the
                        // details screen in the same call.
                        this.startActivity(Intent(this, AmbulanceDetailsActivity::class.java))

                    }
                    2 -> {
                        ToastUtils.show("异常")
                    }
                    -1000000 -> {
                        ToastUtils.show("入驻失败")
                    }
                }

            }
        }
    }

}
