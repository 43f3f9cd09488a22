package app.network;

import flc.ast.model.CategoryBean;

import j.l0.d_2;
import j.l0.p;

/**
 * Remote endpoint for paged tag image lists.
 */
public interface CategoryApi {

    /**
     * Path is relative to the base URL, which ends in a slash, so both are joined.
     */
    @d_2("getTagImageList/")
    f.a.d_2<CategoryBean> fetchTagImages(@p("page") int page, @p("pageSize") int pageSize, @p("hashid") String hashid);
}
