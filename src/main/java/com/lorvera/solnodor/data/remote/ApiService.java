/*
 * Declares the backend HTTP calls as a Retrofit interface in which each method is a Kotlin suspend
 * function, which is why the last parameter is a Continuation and the Java return type is Object.
 * Every call yields a retrofit2.Response, so callers read the status code and error body
 * themselves instead of getting an exception for a non-2xx reply. Arguments reach the server in
 * one of three ways: form fields from @FieldMap, a caller-built RequestBody, or query strings from
 * @QueryMap.
 */
package com.lorvera.solnodor.data.remote;

import com.lorvera.solnodor.data.remote.dto.AudioGenerateResponse;
import com.lorvera.solnodor.data.remote.dto.AudioRegenerateResponse;
import com.lorvera.solnodor.data.remote.dto.BabiesResponse;
import com.lorvera.solnodor.data.remote.dto.BabyResponse;
import com.lorvera.solnodor.data.remote.dto.BigDaySyncResponse;
import com.lorvera.solnodor.data.remote.dto.BookOrdersResponse;
import com.lorvera.solnodor.data.remote.dto.BoundAccountsResponse;
import com.lorvera.solnodor.data.remote.dto.CreateFeedbackResponse;
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailResponse;
import com.lorvera.solnodor.data.remote.dto.DailyPageListResponse;
import com.lorvera.solnodor.data.remote.dto.DailyPageRecommendationResponse;
import com.lorvera.solnodor.data.remote.dto.DailyPageStatsResponse;
import com.lorvera.solnodor.data.remote.dto.DeletionSyncResponse;
import com.lorvera.solnodor.data.remote.dto.FeedbackListResponse;
import com.lorvera.solnodor.data.remote.dto.GeneratePreviewResponse;
import com.lorvera.solnodor.data.remote.dto.LoginResponse;
import com.lorvera.solnodor.data.remote.dto.LogisticInfoResponse;
import com.lorvera.solnodor.data.remote.dto.NotificationResponse;
import com.lorvera.solnodor.data.remote.dto.OrderHistoryResponse;
import com.lorvera.solnodor.data.remote.dto.OssTokenResponse;
import com.lorvera.solnodor.data.remote.dto.PriceResponse;
import com.lorvera.solnodor.data.remote.dto.PrintableBooksResponse;
import com.lorvera.solnodor.data.remote.dto.ProfileResponse;
import com.lorvera.solnodor.data.remote.dto.RecordSyncResponse;
import com.lorvera.solnodor.data.remote.dto.RecordshipSyncResponse;
import com.lorvera.solnodor.data.remote.dto.ReplyFeedbackResponse;
import com.lorvera.solnodor.data.remote.dto.StorageResponse;
import com.lorvera.solnodor.data.remote.dto.TextLayoutResponse;
import com.lorvera.solnodor.data.remote.dto.TokenRefreshResponse;
import com.lorvera.solnodor.data.remote.dto.UnbackupResponse;
import com.lorvera.solnodor.data.remote.dto.VipStatusResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation from these annotations at runtime and checks each method when
 * it is first called, so a malformed annotation only fails at that point.
 */
public interface ApiService {

	/**
	 * Every annotated path here starts with a slash, which makes Retrofit resolve it against the
	 * host of the base URL and drop any path the base URL carries. A RequestBody parameter is sent
	 * unchanged, so the caller chooses its content type and encoding.
	 */
	@POST("/v1/baby_daily_pages/batch_update")
	Object batchUpdateDailyPages(@Body RequestBody requestBody, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v2/bind_wechat")
	Object bindWechat(@FieldMap Map<String, Object> map, Continuation<? super Response<BoundAccountsResponse>> continuation);

	@POST("/v1/baby_daily_pages/calculate_text_layout")
	Object calculateTextLayout(@Body RequestBody requestBody, Continuation<? super Response<TextLayoutResponse>> continuation);

	@FormUrlEncoded
	@POST("/v1/sub_emails/cancel")
	Object cancelSubscription(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/sub_emails/change_email")
	Object changeSubEmail(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	/**
	 * Like many calls here, this one reads its reply as Map<String, Object>, so the converter
	 * decides how numbers and nested objects come back and callers look fields up by key.
	 */
	@POST("/v1/babies")
	Object createBaby(@Body RequestBody requestBody, Continuation<? super Response<Map<String, Object>>> continuation);

	@POST("/v1/big_days")
	Object createBigDays(@Body RequestBody requestBody, Continuation<? super Response<Map<String, Object>>> continuation);

	@POST("/v1/deletions")
	Object createDeletions(@Body RequestBody requestBody, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/baby_audios/create_order")
	Object createEnglishAudioOrder(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/feedbacks")
	Object createFeedback(@FieldMap Map<String, Object> map, Continuation<? super Response<CreateFeedbackResponse>> continuation);

	/**
	 * Book orders send a caller-built body, while createVipOrder and createEnglishAudioOrder send
	 * form fields.
	 */
	@POST("/v1/printable_books/create_order")
	Object createOrder(@Body RequestBody requestBody, Continuation<? super Response<Map<String, Object>>> continuation);

	@POST("/v1/records")
	Object createRecords(@Body RequestBody requestBody, Continuation<? super Response<Map<String, Object>>> continuation);

	@POST("/v1/recordships")
	Object createRecordships(@Body RequestBody requestBody, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/payments/order")
	Object createVipOrder(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/deletions/delete_user")
	Object deleteAccount(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	/**
	 * The long id fills the {id} segment and the map becomes the query string, since this DELETE
	 * carries no body.
	 */
	@DELETE("/v1/babies/{id}")
	Object deleteBaby(@Path("id") long id, @QueryMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/printable_books/delete")
	Object deletePrintableBook(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v2/email_login")
	Object emailLogin(@FieldMap Map<String, Object> map, Continuation<? super Response<LoginResponse>> continuation);

	@FormUrlEncoded
	@POST("/v2/email_register")
	Object emailRegister(@FieldMap Map<String, Object> map, Continuation<? super Response<LoginResponse>> continuation);

	@FormUrlEncoded
	@POST("/v1/baby_audios/generate")
	Object generateBabyAudio(@FieldMap Map<String, Object> map, Continuation<? super Response<AudioGenerateResponse>> continuation);

	@FormUrlEncoded
	@POST("/v1/printable_books/generate_cover_preview")
	Object generateCoverPreview(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	/**
	 * The String id is URL-encoded by Retrofit and put in place of {id}, and the form fields go in
	 * the body.
	 */
	@FormUrlEncoded
	@POST("/v1/baby_daily_pages/{id}/generate_preview")
	Object generateDailyPagePreview(@Path("id") String id, @FieldMap Map<String, Object> map, Continuation<? super Response<GeneratePreviewResponse>> continuation);

	/**
	 * Same response type as the single-page call, but with no id in the path.
	 */
	@FormUrlEncoded
	@POST("/v1/baby_daily_pages/generate_previews")
	Object generateDailyPagePreviews(@FieldMap Map<String, Object> map, Continuation<? super Response<GeneratePreviewResponse>> continuation);

	@GET("/v1/babies")
	Object getBabies(@QueryMap Map<String, Object> map, Continuation<? super Response<BabiesResponse>> continuation);

	@GET("/v1/baby_audios")
	Object getBabyAudios(@QueryMap Map<String, Object> map, Continuation<? super Response<ResponseBody>> continuation);

	@GET("/v1/big_days")
	Object getBigDays(@QueryMap Map<String, Object> map, Continuation<? super Response<BigDaySyncResponse>> continuation);

	@GET("/v1/printable_books/book_orders")
	Object getBookOrders(@QueryMap Map<String, Object> map, Continuation<? super Response<BookOrdersResponse>> continuation);

	@GET("/v2/bound_accounts")
	Object getBoundAccounts(@QueryMap Map<String, Object> map, Continuation<? super Response<BoundAccountsResponse>> continuation);

	@GET("/v1/canbackup")
	Object getCanBackup(@QueryMap Map<String, Object> map, Continuation<? super Response<StorageResponse>> continuation);

	@GET("/v1/baby_daily_pages/{id}")
	Object getDailyPage(@Path("id") String id, @QueryMap Map<String, Object> map, Continuation<? super Response<DailyPageDetailResponse>> continuation);

	@GET("/v1/baby_daily_pages/recommend")
	Object getDailyPageRecommendations(@QueryMap Map<String, Object> map, Continuation<? super Response<DailyPageRecommendationResponse>> continuation);

	@GET("/v1/baby_daily_pages")
	Object getDailyPages(@QueryMap Map<String, Object> map, Continuation<? super Response<DailyPageListResponse>> continuation);

	@GET("/v1/baby_daily_pages/stats")
	Object getDailyPagesStats(@QueryMap Map<String, Object> map, Continuation<? super Response<DailyPageStatsResponse>> continuation);

	/**
	 * Read side of /v1/deletions; createDeletions posts to the same path.
	 */
	@GET("/v1/deletions")
	Object getDeletions(@QueryMap Map<String, Object> map, Continuation<? super Response<DeletionSyncResponse>> continuation);

	@GET("/v1/feedbacks")
	Object getFeedbacks(@QueryMap Map<String, Object> map, Continuation<? super Response<FeedbackListResponse>> continuation);

	@GET("/v1/printable_books/logistic_info")
	Object getLogisticInfo(@QueryMap Map<String, Object> map, Continuation<? super Response<LogisticInfoResponse>> continuation);

	@GET("/v1/notifications")
	Object getNotifications(@QueryMap Map<String, Object> map, Continuation<? super Response<NotificationResponse>> continuation);

	@GET("/v1/qiniu/oss_token")
	Object getOssToken(@QueryMap Map<String, Object> map, Continuation<? super Response<OssTokenResponse>> continuation);

	@GET("/v1/payments/history")
	Object getPaymentsHistory(@QueryMap Map<String, Object> map, Continuation<? super Response<OrderHistoryResponse>> continuation);

	@GET
	Object getPrice(@Url String url, Continuation<? super Response<PriceResponse>> continuation);

	@GET("/v1/printable_books")
	Object getPrintableBooks(@QueryMap Map<String, Object> map, Continuation<? super Response<PrintableBooksResponse>> continuation);

	/**
	 * Sends GET /v1/profiles, the same request as searchProfile; the two differ only in name and
	 * in what callers put in the map.
	 */
	@GET("/v1/profiles")
	Object getProfile(@QueryMap Map<String, Object> map, Continuation<? super Response<ProfileResponse>> continuation);

	/**
	 * /v1/records is read here, created by createRecords and changed by updateRecords; only this
	 * read returns a typed RecordSyncResponse.
	 */
	@GET("/v1/records")
	Object getRecords(@QueryMap Map<String, Object> map, Continuation<? super Response<RecordSyncResponse>> continuation);

	@GET("/v1/recordships")
	Object getRecordships(@QueryMap Map<String, Object> map, Continuation<? super Response<RecordshipSyncResponse>> continuation);

	@GET("/v1/records/unbackup")
	Object getUnbackedRecords(@QueryMap Map<String, Object> map, Continuation<? super Response<UnbackupResponse>> continuation);

	@GET("/v1/vips")
	Object getVipStatus(@QueryMap Map<String, Object> map, Continuation<? super Response<VipStatusResponse>> continuation);

	@FormUrlEncoded
	@POST("/v1/launch_counts/inc")
	Object launchInc(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	/**
	 * The interface mixes /v1 and /v2 paths, so the version belongs to each method and must be
	 * kept per method when editing.
	 */
	@FormUrlEncoded
	@POST("/v2/refresh_token")
	Object refreshToken(@FieldMap Map<String, Object> map, Continuation<? super Response<TokenRefreshResponse>> continuation);

	@FormUrlEncoded
	@POST("/v1/baby_audios/regenerate")
	Object regenerateBabyAudio(@FieldMap Map<String, Object> map, Continuation<? super Response<AudioRegenerateResponse>> continuation);

	/**
	 * Registering and unregistering a device are separate form POSTs under /v1/devices.
	 */
	@FormUrlEncoded
	@POST("/v1/devices")
	Object registerDevice(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	/**
	 * Takes a caller-built body, so the ordering data is not form-encoded.
	 */
	@POST("/v1/baby_daily_pages/reorder")
	Object reorderDailyPages(@Body RequestBody requestBody, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/feedbacks/{id}/reply")
	Object replyFeedback(@Path("id") long id, @FieldMap Map<String, Object> map, Continuation<? super Response<ReplyFeedbackResponse>> continuation);

	@FormUrlEncoded
	@POST("/v1/users/password")
	Object requestPasswordReset(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/printable_books/request_sample")
	Object requestSample(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/printable_books/save_draft")
	Object saveDraft(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	/**
	 * Same request as getProfile.
	 */
	@GET("/v1/profiles")
	Object searchProfile(@QueryMap Map<String, Object> map, Continuation<? super Response<ProfileResponse>> continuation);

	@FormUrlEncoded
	@POST("/v1/users/sign_in")
	Object signIn(@FieldMap Map<String, Object> map, Continuation<? super Response<LoginResponse>> continuation);

	/**
	 * Sign-out uses DELETE, so its parameters travel in the query string.
	 */
	@DELETE("/v1/users/sign_out")
	Object signOut(@QueryMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/users")
	Object signUp(@FieldMap Map<String, Object> map, Continuation<? super Response<LoginResponse>> continuation);

	@POST("/v1/thaws")
	Object thawRecords(@Body RequestBody requestBody, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v2/unbind_wechat")
	Object unbindWechat(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/devices/unregister")
	Object unregisterDevice(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	/**
	 * Same form POST to /v1/accounts/update as updateAccountCredentials; what the server changes
	 * depends only on the map the caller builds.
	 */
	@FormUrlEncoded
	@POST("/v1/accounts/update")
	Object updateAccount(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	/**
	 * Shares its path and method with updateAccount.
	 */
	@FormUrlEncoded
	@POST("/v1/accounts/update")
	Object updateAccountCredentials(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/accounts/updateAuthentication")
	Object updateAuthentication(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	/**
	 * Unlike the other /update calls, which return a map, this one returns a typed BabyResponse.
	 */
	@POST("/v1/babies/update")
	Object updateBaby(@Body RequestBody requestBody, Continuation<? super Response<BabyResponse>> continuation);

	@POST("/v1/big_days/update")
	Object updateBigDays(@Body RequestBody requestBody, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/printable_books/update")
	Object updatePrintableBook(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	@POST("/v1/records/update")
	Object updateRecords(@Body RequestBody requestBody, Continuation<? super Response<Map<String, Object>>> continuation);

	@FormUrlEncoded
	@POST("/v1/vip/verify")
	Object verifyVipOrder(@FieldMap Map<String, Object> map, Continuation<? super Response<Map<String, Object>>> continuation);

	/**
	 * WeChat sign-in posts form fields to /v2/login and, like emailLogin, emailRegister, signIn
	 * and signUp, returns a LoginResponse.
	 */
	@FormUrlEncoded
	@POST("/v2/login")
	Object wxLogin(@FieldMap Map<String, Object> map, Continuation<? super Response<LoginResponse>> continuation);
}
