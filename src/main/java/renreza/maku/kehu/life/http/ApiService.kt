/*
 * Declares the backend's calls for Retrofit. Each method posts its map form-encoded to a path of
 * api/ followed by the method's name, and Gson maps the JSON reply into the named bean; the one
 * upload sends a multipart body instead. The returned Observable does nothing until subscribed,
 * and each subscription makes a new request. Map entries become the form fields as given, and
 * Retrofit refuses a map holding a null key or value.
 */
package renreza.maku.kehu.life.http

import com.example.rescueapp.bean.*
import com.example.rescueapp.bean.city.Empty_ReleaseBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Stops Kotlin from writing wildcards into the Java signatures, so Map<String, Any> reaches
 * Retrofit as Map<String, Object> instead of a wildcard type, which Retrofit refuses as a
 * parameter type.
 */
@JvmSuppressWildcards
interface ApiService {
    companion object {
        /**
         * A getter, so each read checks the rescue.base_url system property again and falls back
         * to the built-in local address when unset; Backend.get sets the property before the
         * client is built.
         */
        val BASE_URL: String get() = System.getProperty("rescue.base_url", "http://127.0.0.1:8080/")
        const val WECHAT_APPID = "wx_app_id"
        const val SECRET = "wx_app_secret"
    }

    /**
     * The tests post mobile here, then mobile and sms_code to getLogin, whose reply data holds
     * token and uid.
     */
    @FormUrlEncoded @POST("api/getLoginCode") fun getLoginCode(@FieldMap map: Map<String, String>): Observable<CodeBean>
    @FormUrlEncoded @POST("api/getEditPhoneSendSms") fun getEditPhoneSendSms(@FieldMap map: Map<String, String>): Observable<CodeBean>
    @FormUrlEncoded @POST("api/getLogin") fun getLogin(@FieldMap map: Map<String, String>): Observable<LoginBean>
    /**
     * The Map<String, Any> calls send each value as its toString text, so numbers need no
     * conversion first.
     */
    @FormUrlEncoded @POST("api/getLogin_binding_wx") fun getLogin_binding_wx(@FieldMap map: Map<String, Any>): Observable<WxPhoneBindBean>
    @FormUrlEncoded @POST("api/getWXLogin") fun getWXLogin(@FieldMap map: Map<String, Any>): Observable<WxLoginBean>
    @FormUrlEncoded @POST("api/getBindCustomerPhone") fun getBindCustomerPhone(@FieldMap map: Map<String, Any>): Observable<BindCustomerPhoneBean>
    @FormUrlEncoded @POST("api/getPos_info") fun getPos_info(@FieldMap map: Map<String, Any>): Observable<Pos_InfoBean>
    @FormUrlEncoded @POST("api/getScrollInformation") fun getScrollInformation(@FieldMap map: Map<String, Any>): Observable<ScrollInformationBean>
    @FormUrlEncoded @POST("api/getShopListHome") fun getShopListHome(@FieldMap map: Map<String, Any>): Observable<ShopListHomeBean>
    @FormUrlEncoded @POST("api/getShopListHome_1") fun getShopListHome_1(@FieldMap map: Map<String, Any>): Observable<ShopListHomeBean>
    /**
     * Type 1 posts a help request, type 2 a rescue notice; the tests send incident and objective
     * place fields, vehicle_model_id, content_id, phone and remarks, and read back data.task_id.
     */
    @FormUrlEncoded @POST("api/getTaskEdit") fun getTaskEdit(@FieldMap map: Map<String, String>): Observable<TaskEditBean>
    @FormUrlEncoded @POST("api/getTaskDetails") fun getTaskDetails(@FieldMap map: Map<String, String>): Observable<TaskDetailsBean>
    /**
     * Takes token, type and page; in the tests a page holds ten tasks, newest first, so twelve
     * tasks give ten on page 1 and two on page 2.
     */
    @FormUrlEncoded @POST("api/getTaskLists") fun getTaskLists(@FieldMap map: Map<String, String>): Observable<TaskListsBean>
    @FormUrlEncoded @POST("api/getTaskListsDel") fun getTaskListsDel(@FieldMap map: Map<String, String>): Observable<TaskListsDelBean>
    @FormUrlEncoded @POST("api/getListsVehicle") fun getListsVehicle(@FieldMap map: Map<String, String>): Observable<CardListBean>
    @FormUrlEncoded @POST("api/getListsContent") fun getListsContent(@FieldMap map: Map<String, String>): Observable<ListsContentBean>
    /**
     * Lists the fleets that took a task: token, page and task_id in, data.lists[] with order_id
     * out.
     */
    @FormUrlEncoded @POST("api/getChoice_order_receiving") fun getChoice_order_receiving(@FieldMap map: Map<String, String>): Observable<Choice_order_receivingBean>
    /**
     * Selects one of those fleets by task_id and order_id; the reply parses into the same bean as
     * getOrder_receiving.
     */
    @FormUrlEncoded @POST("api/getSelect_fleet") fun getSelect_fleet(@FieldMap map: Map<String, String>): Observable<Order_receivingBean>
    /**
     * A fleet accepts a task from the lng and lat given; data.order_id names the new order, and
     * that position is where the requester's map first shows the fleet.
     */
    @FormUrlEncoded @POST("api/getOrder_receiving") fun getOrder_receiving(@FieldMap map: Map<String, String>): Observable<Order_receivingBean>
    /**
     * Reads an order by order_id; once it is completed, data.type is 3 in the tests.
     */
    @FormUrlEncoded @POST("api/getLat_lng_order") fun getLat_lng_order(@FieldMap map: Map<String, String>): Observable<Lat_lng_orderBean>
    @FormUrlEncoded @POST("api/getComplete_order") fun getComplete_order(@FieldMap map: Map<String, String>): Observable<Complete_orderBean>
    @FormUrlEncoded @POST("api/getOrder_rescue_lists") fun getOrder_rescue_lists(@FieldMap map: Map<String, String>): Observable<Order_rescue_listsBean>
    /**
     * Both position calls parse into LoginBean; getOrder_lat_lng posts the caller's lng and lat,
     * and in the tests the requester's map then moves the fleet marker there.
     */
    @FormUrlEncoded @POST("api/getEr_real_time_positioning") fun getEr_real_time_positioning(@FieldMap map: Map<String, String>): Observable<LoginBean>
    @FormUrlEncoded @POST("api/getOrder_lat_lng") fun getOrder_lat_lng(@FieldMap map: Map<String, String>): Observable<LoginBean>
    @FormUrlEncoded @POST("api/getInfo") fun getInfo(@FieldMap map: Map<String, String>): Observable<InfoBean>
    @FormUrlEncoded @POST("api/getExtension_img") fun getExtension_img(@FieldMap map: Map<String, String>): Observable<ShareBean>
    @FormUrlEncoded @POST("api/getNearbyLists") fun getNearbyLists(@FieldMap map: Map<String, String>): Observable<NearbyListsBean>
    @FormUrlEncoded @POST("api/getFleetExplain") fun getFleetExplain(@FieldMap map: Map<String, String>): Observable<FleetExplainBean>
    @FormUrlEncoded @POST("api/getNewsLists") fun getNewsLists(@FieldMap map: Map<String, String>): Observable<MessageListBean>
    @FormUrlEncoded @POST("api/getNewsDel") fun getNewsDel(@FieldMap map: Map<String, String>): Observable<NewsDelBean>
    @FormUrlEncoded @POST("api/getNewsFleetExplain") fun getNewsFleetExplain(@FieldMap map: Map<String, String>): Observable<MessageDetailsBean>
    @FormUrlEncoded @POST("api/getResidentRescue") fun getResidentRescue(@FieldMap map: Map<String, String>): Observable<ResidentRescueBean>
    @FormUrlEncoded @POST("api/getResidentRescueThings") fun getResidentRescueThings(@FieldMap map: Map<String, String>): Observable<ResidentRescueThingsBean>
    @FormUrlEncoded @POST("api/getMy_position") fun getMy_position(@FieldMap map: Map<String, String>): Observable<My_positionBean>
    @FormUrlEncoded @POST("api/getEdit_my_position") fun getEdit_my_position(@FieldMap map: Map<String, String>): Observable<Edit_my_positionBean>
    @FormUrlEncoded @POST("api/getCustomer_Service") fun getCustomer_Service(@FieldMap map: Map<String, String>): Observable<Customer_ServiceBean>
    @FormUrlEncoded @POST("api/getEmpty_Release_one") fun getEmpty_Release_one(@FieldMap map: Map<String, String>): Observable<EmptyInforBean>
    @FormUrlEncoded @POST("api/getEdit_empty_release") fun getEdit_empty_release(@FieldMap map: Map<String, String>): Observable<Empty_ReleaseBean>
    /**
     * Parses into Empty_ReleaseBean, the same reply type as getEdit_empty_release.
     */
    @FormUrlEncoded @POST("api/getLogout") fun getLogout(@FieldMap map: Map<String, String>): Observable<Empty_ReleaseBean>
    @FormUrlEncoded @POST("api/getEdit_receive_push_city") fun getEdit_receive_push_city(@FieldMap map: Map<String, String>): Observable<Edit_receive_pushBean>
    @FormUrlEncoded @POST("api/getGETEdit_receive_push_city") fun getGETEdit_receive_push_city(@FieldMap map: Map<String, String>): Observable<GetPuashBean>
    @FormUrlEncoded @POST("api/getOpenPrice") fun getOpenPrice(@FieldMap map: Map<String, String>): Observable<OpenPriceBean>
    @FormUrlEncoded @POST("api/getOpenVIP") fun getOpenVIP(@FieldMap map: Map<String, String>): Observable<OpenVIPBean>
    @FormUrlEncoded @POST("api/getOpenRsidentPrice") fun getOpenRsidentPrice(@FieldMap map: Map<String, String>): Observable<OpenPriceBean>
    @FormUrlEncoded @POST("api/getOpenRsident") fun getOpenRsident(@FieldMap map: Map<String, String>): Observable<OpenVIPBean>
    @FormUrlEncoded @POST("api/getClose_empty_releasePresenter") fun getClose_empty_releasePresenter(@FieldMap map: Map<String, String>): Observable<InfoBean>
    /**
     * headMap goes into the URL query string, not into headers; only the file part travels in the
     * multipart body.
     */
    @Multipart @POST("api/getUploadEdit_resident_img")
    fun getUploadEdit_resident_img(@QueryMap headMap: Map<String, String>, @Part file: MultipartBody.Part): Observable<UploadEdit_resident_imgBean>
}
