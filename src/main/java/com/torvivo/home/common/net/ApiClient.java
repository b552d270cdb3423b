package com.torvivo.home.common.net;

import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.HttpLogger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one ApiService. A call marked @Headers("urlname:java") goes to the Java backend
 * (paths bdhx_bsm/...), every other call to the PHP backend (paths api/...).
 * <p>
 * Setting: the Java system property {@value #SERVER}, a base URL such as
 * http://127.0.0.1:8080/. When set, both backends are that server, each call keeping its own
 * path; unset, they are {@value #PHP_URL} and {@value #JAVA_URL}. A changed value is picked up
 * by the next getInstance().
 */
public class ApiClient {
    public static final String SERVER = "torvivo.server";
    static final String PHP_URL = "https://app.example/";
    static final String JAVA_URL = "https://api.example/";

    private static ApiService service;
    private static String server;

    public static synchronized ApiService getInstance() {
        String setting = System.getProperty(SERVER);
        if (service == null || (setting == null ? server != null : !setting.equals(server))) {
            server = setting;
            service = create(HttpUrl.get(setting == null ? PHP_URL : setting), HttpUrl.get(setting == null ? JAVA_URL : setting));
        }
        return service;
    }

    public static void init() {
        getInstance();
    }

    public static ApiService getService() {
        return getInstance();
    }

    public static ApiService getApi() {
        return getInstance();
    }

    private static ApiService create(HttpUrl php, HttpUrl java) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String name = request.header("urlname");
                    if (name == null) {
                        return chain.proceed(request);
                    }
                    HttpUrl base = "java".equals(name) ? java : php;
                    HttpUrl url = request.url().newBuilder()
                            .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                    return chain.proceed(request.newBuilder().removeHeader("urlname").url(url).build());
                })
                .addInterceptor(logging)
                .build();
        return new Retrofit.Builder()
                .baseUrl(php)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
