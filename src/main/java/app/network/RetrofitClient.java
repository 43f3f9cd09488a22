/*
 * Holds a shared RetrofitClient and a CategoryApi, both built once when ServiceHolder is first
 * used.
 */
package app.network;

import com.google.gson.Gson;

import app.data.repository.BaseRepository;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient extends BaseRepository {

    public static class ServiceHolder {
        public static RetrofitClient instance = new RetrofitClient();

        /**
         * The base URL comes from the image.api.url system property when it is set; the scalars
         * converter is tried before Gson, so Gson handles non-scalar types such as CategoryBean.
         */
        public final static CategoryApi service = new Retrofit.Builder()
                .baseUrl(System.getProperty("image.api.url", "https://api.sample.example/image/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CategoryApi.class);
    }
}
