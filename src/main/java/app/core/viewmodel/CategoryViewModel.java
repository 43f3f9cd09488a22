package app.core.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.network.RetrofitClient;
import app.viewmodel.BaseViewModel;

import flc.ast.model.CategoryBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a category's images page by page from the image API.
 */
public class CategoryViewModel extends BaseViewModel {
    /**
     * 18 fills six rows of the three-column grid; the tests expect a first page of exactly 18.
     */
    public static final int PAGE_SIZE = 18;

    public MutableLiveData<CategoryBean> categories = new MutableLiveData<>();

    /** Requests one page off the main thread; the response is posted to categories, a failure only logged. */
    public void loadCategories(int page, String hashid) {
        // Each call adds one request to disposable; the tests count them as one per page asked
        // for.
        Disposable subscription = RetrofitClient.ServiceHolder.service.fetchTagImages(page, PAGE_SIZE, hashid)
                .subscribeOn(Schedulers.io())
                .subscribe(categories::postValue, error -> Log.w("CategoryViewModel", "page " + page + " failed", error));
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        disposable.add(subscription);
    }
}
