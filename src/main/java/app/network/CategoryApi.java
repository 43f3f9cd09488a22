/*
 * Declares the paged tag image request; each call returns an Observable that makes the request
 * when it is subscribed.
 */
package app.network;

import flc.ast.model.CategoryBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CategoryApi {

    @GET("getTagImageList/")
    Observable<CategoryBean> fetchTagImages(@Query("page") int page, @Query("pageSize") int pageSize, @Query("hashid") String hashid);
}
