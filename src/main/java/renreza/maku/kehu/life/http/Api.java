/*
 * Lazily builds one Retrofit client for ApiService, with Gson parsing replies and RxJava 2
 * Observables as results, and hands out that same service afterwards.
 */
package renreza.maku.kehu.life.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    private static Api instance;
    private final ApiService apiService;

    private Api() {
        // The base address is read once, here, so a later change to rescue.base_url does not reach
        // this instance.
        apiService = new Retrofit.Builder().baseUrl(ApiService.Companion.getBASE_URL())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
    }

    public static synchronized Api getInstance() {
        // Synchronized, so two threads making the first call still build only one client.
        if (instance == null) instance = new Api();
        return instance;
    }

    public ApiService getApiService() { return apiService; }
}
