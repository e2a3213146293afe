/*
 * Shows the user's stored address and a switch for whether it is turned on, talking to the server
 * through MinePresenter. doYourself wires the switch listener first, then requests the position
 * with the saved token under tag ApiConfig.ONE. Replies come back through getRequest, which fills
 * the address text and the switch. Each switch change sends an edit request under ApiConfig.TWO,
 * and its reply resets the switch from the server's value.
 */
package com.example.rescueapp.ui.mine.acticity

import android.os.Bundle
import com.example.rescueapp.R
import com.example.rescueapp.bean.Edit_my_positionBean
import com.example.rescueapp.bean.My_positionBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.MineContract
import com.example.rescueapp.mvp.presenter.MinePresenter
import com.example.rescueapp.utils.SpUtil
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_my_position.*
import renreza.maku.kehu.life.base.MvpBaseActivity

class MyPositionActivity : MvpBaseActivity<MineContract.View, MineContract.Presenter>(),
    MineContract.View {

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_my_position)
    }
    override fun doYourself() {

        initOnClick()

        val map: HashMap<String,String> = HashMap()

        map["token"] = "" + SpUtil.decodeString("token")

        mPresenter?.getMy_positionPresenter(ApiConfig.ONE,map)
    }
    fun initOnClick() {
        // A checked switch sends is_address "1" and an unchecked one sends "0"; apart from that,
        // both branches build the same map and use tag ApiConfig.TWO.
        switchButton.setOnCheckedChangeListener{ view, ischeck ->when(ischeck){

            true ->{
                val map: HashMap<String,String> = HashMap()

                map["token"] = "" + SpUtil.decodeString("token")
                map["is_address"] = "1"

                mPresenter?.getEdit_my_positionPresenter(ApiConfig.TWO,map)
            }
            else ->{
                val map: HashMap<String,String> = HashMap()

                map["token"] = "" + SpUtil.decodeString("token")
                map["is_address"] = "0"
                mPresenter?.getEdit_my_positionPresenter(ApiConfig.TWO,map)
            }
        } }
    }
    override fun initPresenter(): MineContract.Presenter = MinePresenter()

    override fun showError(e: Throwable?) {

    }

    /**
     * The tag says which request replied, and t[0] holds its bean, cast to the matching type; code
     * 1 counts as success, and anything else shows the server's msg.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            // 请求我的位置
            ApiConfig.ONE -> {
                val bean = t[0] as My_positionBean

                if (bean.code == 1) {
                    my_postuon_t.text = bean.data.address
                    // Only is_address 1 checks the switch here; a value such as 2 leaves it
                    // unchecked, whereas the edit reply below checks it for any value but 0.
                    switchButton.isChecked = bean.data.is_address == 1

                } else ToastUtils.show(bean.msg)
            }
            // 编辑我的位置
            ApiConfig.TWO -> {
                val bean = t[0] as Edit_my_positionBean

                if (bean.code == 1) {

                    when(bean.data.is_address){
                        0 -> switchButton.isChecked = false
                        else -> switchButton.isChecked = true
                    }
                }else ToastUtils.show(bean.msg)


            }

            else -> {}
        }
    }


}
