/*
 * Fetches answer progress and header info from the server and publishes each result to its
 * LiveData for the page to observe. Both loads take one path: the call runs on the io thread,
 * errors become readable messages, and on the main thread the result is set or the message is
 * toasted. Every subscription is kept so that onCleared cancels any call still in flight.
 */
package com.zaltavia.module_mine.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaltavia.frame.api.CommonService;
import com.zaltavia.frame.api.RetrofitManager;
import com.zaltavia.frame.api.bean.AnswerData;
import com.zaltavia.frame.api.bean.HeaderInfoData;
import com.zaltavia.frame.api.http.RxAdapter;
import com.zaltavia.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/** The mine module's state from the server: answer progress and the header's gold. */
public class MineViewModel extends ViewModel {
    public final MutableLiveData<AnswerData> answerEvent = new MutableLiveData<>();
    public final MutableLiveData<HeaderInfoData> headerInfoEvent = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void loadAnswer() {
        load(service().getAnswer(), answerEvent);
    }

    public void loadHeaderInfo() {
        load(service().getHeaderInfo(), headerInfoEvent);
    }

    private CommonService service() {
        return RetrofitManager.getInstance().getmRetrofit().create(CommonService.class);
    }

    /**
     * setValue is allowed here because schedulersTransformer delivers results on the main thread.
     */
    private <T> void load(Observable<T> call, MutableLiveData<T> event) {
        disposables.add(call.compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer())
                .subscribe(event::setValue, e -> ToastUtil.showToast(e.getMessage())));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
