/*
 * Retrofit calls to the server, each returning an RxJava Observable of the parsed JSON body. The
 * award call carries a sign header that the caller computes; the other calls take no arguments.
 */
package com.zaltavia.frame.api;

import com.zaltavia.frame.api.bean.AnswerAwardData;
import com.zaltavia.frame.api.bean.AnswerData;
import com.zaltavia.frame.api.bean.HeaderInfoData;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CommonService {
    /** sign is the MD5 of the body followed by its length. */
    @POST("answer/award")
    Observable<AnswerAwardData> getAnswerAward(@Header("sign") String sign, @Body RequestBody body);

    @GET("answer")
    Observable<AnswerData> getAnswer();

    @GET("header")
    Observable<HeaderInfoData> getHeaderInfo();

    /**
     * Withdraw answers with the same gold-moved shape as an award.
     */
    @POST("withdraw")
    Observable<AnswerAwardData> withdraw();
}
