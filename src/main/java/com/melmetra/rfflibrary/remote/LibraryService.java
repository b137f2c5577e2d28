/*
 * Declares the server's HTTP endpoints for Retrofit; each method becomes a POST to a path under
 * the base URL set in RetrofitFactory. Methods marked FormUrlEncoded send their Field arguments as
 * form fields, while Body methods have their object serialized to JSON by the Gson converter.
 * Successful replies are decoded by Gson into the declared response type.
 */
package com.melmetra.rfflibrary.remote;

import com.melmetra.rfflibrary.model.BookTransaction;
import com.melmetra.rfflibrary.model.IssueRequest;
import com.melmetra.rfflibrary.model.LibraryData;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;
import com.melmetra.rfflibrary.model2.LibraryInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LibraryService {

    @FormUrlEncoded
    @POST("Library/auth")
    Call<LibraryInfo> authenticate(@Field("UserName") String userName
            , @Field("password") String password);

    @FormUrlEncoded
    @POST("Library/bookdetails")
    Call<BookListResponse> getBookDetails(@Field("OptionType") String OptionType,
                                          @Field("OptionText") String OptionText,
                                          @Field("SearchBy") String SearchBy);

    /**
     * The BookTransaction is sent as the JSON request body.
     */
    @POST("Library/getBorrower")
    Call<BorrowerResponse> getBorrower(@Body BookTransaction bookTransaction);

    @POST("Library/getBookByAccNo")
    Call<BorrowerResponse> getBookByAccNo(@Body BookTransaction bookTransaction);

    @POST("Library/issue")
    Call<BaseResponse> issue(@Body IssueRequest issueRequest);

    @POST("Library/return")
    Call<BaseResponse> returnBook(@Body IssueRequest issueRequest);

    @POST("Library/reissue")
    Call<BaseResponse> reissue(@Body IssueRequest reissueRequest);

    @FormUrlEncoded
    @POST("Library/moreBookDetails")
    Call<BookListResponse> getMoreBookDetails(@Field("Title_No") String titleNo);

    @FormUrlEncoded
    @POST("Library/issueReturnTransactions")
    Call<BookListResponse> issueReturnTransactions(@Field("btno") String btno);

    @FormUrlEncoded
    @POST("Library/yearseries")
    Call<LibraryData> getYearSeries(@Field("collegeId")int collegeId
            , @Field("commandType") String commandType);

    @FormUrlEncoded
    @POST("Library/getBooksName")
    Call<LibraryData> getBooksName(@Field("collegeId")int collegeId
            , @Field("commandType") String commandType
            , @Field("bookInfo") String bookInfo);

    @FormUrlEncoded
    @POST("Library/insertVerifystock")
    Call<BaseResponse> insertVerifyStock(@Field("finYearId")String finYearId
            , @Field("collegeId") String collegeId
            , @Field("createdBy") String createdBy
            , @Field("stockCalculationTbl") String stockCalculationTbl);

    @POST("Library/investment")
    Call<BorrowerResponse> getInvestments();

}
