/*
 * Declares the app's HTTP endpoints as a Retrofit interface, which WebManager turns into a live
 * implementation bound to its base URL and JSON converter. Form-encoded methods send each @Field
 * argument as a name=value pair in the POST body. GET methods append their @Query arguments to the
 * URL. Multipart and raw-body methods send a body the caller builds whole. Methods returning Call
 * do nothing until the caller executes or enqueues them, while those returning
 * Observable<Response<...>> start the request on subscription. Many calls take the same sid, eid
 * and pid strings, passed through unchanged.
 */
package com.selvevex.chamber.network;

import com.selvevex.chamber.models.ChatStatusContainer;
import com.selvevex.chamber.models.LeaderBoardContainer;
import com.selvevex.chamber.models.LoginContainer;
import com.selvevex.chamber.models.Message;
import com.selvevex.chamber.models.ProfileContainer;
import com.selvevex.chamber.models.SignUpContainer;
import com.selvevex.chamber.models.add_removeAgenda.AddAgendaContainer;
import com.selvevex.chamber.models.add_removeAgenda.RemoveAgendaContainer;
import com.selvevex.chamber.models.agenda.AgendaContainer;
import com.selvevex.chamber.models.agenda.AgendaDetailContainer;
import com.selvevex.chamber.models.editprofile.EditProfileContainer;
import com.selvevex.chamber.models.enroll_event.EnrollEventContainer;
import com.selvevex.chamber.models.event.EventContainer;
import com.selvevex.chamber.models.event.RegularEventContainer;
import com.selvevex.chamber.models.feed.FeedCommentContainer;
import com.selvevex.chamber.models.feed.FeedContainer;
import com.selvevex.chamber.models.feed.FeedLikesContainer;
import com.selvevex.chamber.models.feed.FeedSendCommentContainer;
import com.selvevex.chamber.models.feed.UserFeedContainer;
import com.selvevex.chamber.models.message.MessageExhibitorsContainer;
import com.selvevex.chamber.models.message.MessageUsersContainer;
import com.selvevex.chamber.models.more_action.MoreActionContainer;
import com.selvevex.chamber.models.myagenda.MyAgendaContainer;
import com.selvevex.chamber.models.notes.AddNoteResponse;
import com.selvevex.chamber.models.notes.NoteResponse;
import com.selvevex.chamber.models.notification.NotificatioContainer;
import com.selvevex.chamber.models.people.attendee.AttendeeContainer;
import com.selvevex.chamber.models.people.exhibitor.ExhibitorContainer;
import com.selvevex.chamber.models.people.exhibitor.ExhibitorDetailContainer;
import com.selvevex.chamber.models.people.exhibitor.FavouriteResponse;
import com.selvevex.chamber.models.people.speaker.SpeakerContainer;
import com.selvevex.chamber.models.people.speaker.SpeakerDetailContainer;
import com.selvevex.chamber.models.resource.ResouceResponseModal;
import com.selvevex.chamber.models.send_code_survey.SendCodeContainer;
import com.selvevex.chamber.models.sponsors.SponsorContainer;
import com.selvevex.chamber.models.sponsors.SponsorDetailContainer;
import com.selvevex.chamber.models.useSpeakerList.UserSpeakerListContainer;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    //   **************************************Authentication_Start***************************************

    @FormUrlEncoded
    @POST("/login")
    Call<LoginContainer> login(@Field("email") String email, @Field("password") String password, @Field("pid") String pid,@Field("device_token") String devicetoken);


    /**
     * Four methods share /sign_up_new. They differ in body type, RequestBody or MultipartBody, and
     * in whether the reply is read as SignUpContainer through a Call or as NoteResponse through an
     * Observable. No field names are declared here, so the caller's body decides everything the
     * server receives.
     */
    @POST("/sign_up_new")
    Call<SignUpContainer> sign_up_new(@Body RequestBody file);

    /**
     * Same endpoint and body type as sign_up_new, but the reply is parsed into NoteResponse and
     * delivered when the Observable is subscribed.
     */
    @POST("/sign_up_new")
    Observable<Response<NoteResponse>> career_sign_up_new(@Body RequestBody file);

    /**
     * Multipart variant whose parts, names included, are all built by the caller; the reply is
     * read as NoteResponse.
     */
    @POST("/sign_up_new")
    Observable<Response<NoteResponse>> sign_up_newImage(@Body MultipartBody file);

    /**
     * Multipart variant whose reply is read as SignUpContainer through a Call, so the caller
     * chooses between execute and enqueue.
     */
    @POST("/sign_up_new")
    Call<SignUpContainer> career_sign_up_newImage(@Body MultipartBody file);


    /**
     * Posts to /sign_up, not /sign_up_new, as nine form fields. Some Java names differ from the
     * wire names: pid goes out as parent_id and compname as company_name.
     */
    @FormUrlEncoded
    @POST("/sign_up")
    Observable<Response<ProfileContainer>> register(@Field("email") String email, @Field("password") String password,
                                                    @Field("fname") String fname, @Field("lname") String lname,
                                                    @Field("company_name") String compname, @Field("title") String title,
                                                    @Field("device_token") String devicetoken, @Field("parent_id") String pid, @Field("sid") String sid);


    /**
     * Here too the pid argument is sent under the name parent_id; the reply uses the shared
     * Message model.
     */
    @FormUrlEncoded
    @POST("/forgot_password")
    Observable<Response<Message>> forgotPassword(@Field("email") String email, @Field("parent_id") String pid);

    /**
     * Profile edits go as a caller-built multipart body. No part names are fixed here, so the
     * caller sets every one of them.
     */
    @POST("/edit_profile")
    Observable<Response<EditProfileContainer>> updateprofile(@Body MultipartBody file);
//   **************************************Authentication_end***************************************

//    *********************************Events_Start******************************************************


    @FormUrlEncoded
    @POST("/user_events")
    Observable<Response<EventContainer>> getEvents(@Field("sid") String sid, @Field("pid") String pid);


    /**
     * Takes the same two fields as getEvents, sid and pid, but posts to /regular_events and parses
     * into RegularEventContainer.
     */
    @FormUrlEncoded
    @POST("/regular_events")
    Observable<Response<RegularEventContainer>> getRegularEvents(@Field("sid") String sid, @Field("pid") String pid);
//    *********************************Events_End********************************************************


//    ――――――――――――――――Exhibitor_Start―――――――――――――――――――――――――――――――
    @FormUrlEncoded
    @POST("/exhibitors")
    Observable<Response<ExhibitorContainer>> getExhibitors(@Field("sid") String sid,
                                                           @Field("eid") String eid,
                                                           @Field("pid") String pid,
                                                           @Field("pageNo") String pageNo,
                                                           @Field("keyword") String keyword
    );

    /**
     * As a GET, the four ids travel in the query string, each URL-encoded by Retrofit. A null
     * argument is left out of the URL entirely rather than sent as an empty value.
     */
    @GET("/exhibitor_detail")
    Observable<Response<ExhibitorDetailContainer>> getExhibitorDetails(@Query("sid") String sid,
                                                                       @Query("eid") String eid,
                                                                       @Query("pid") String pid,
                                                                       @Query("exhibitor_id") String exhibitor_id);


//    ―――――――――――――――Exhibitor_End――――――――――――――――――――――――――――――――――








//    ***************************Resources_Start***********************************************************


    @FormUrlEncoded
    @POST("/resources")
    Observable<Response<ResouceResponseModal>> getResources(@Field("sid") String sid, @Field("pid") String pid);
//    ****************************Resources_End*********************************************************


//    *****************************Speaker_Start*********************************************************
    @FormUrlEncoded
    @POST("/speakers")
    Observable<Response<SpeakerContainer>> getSpeakers(@Field("sid") String sid,
                                                       @Field("eid") String eid,
                                                       @Field("pid") String pid,@Field("pageNo") String pageNo);

    @FormUrlEncoded
    @POST("/speakers")
    Observable<Response<SpeakerContainer>> getSpeakersn(@Field("sid") String sid,
                                                        @Field("eid") String eid,
                                                        @Field("pid") String pid,@Field("pageNo") String pageNo,
                                                        @Field("keyword") String keyword);


    /**
     * GET lookup keyed by speaker_id in the query string, alongside the shared sid, eid and pid.
     */
    @GET("/speaker_detail")
    Observable<Response<SpeakerDetailContainer>> getSpeakerDetails(@Query("sid") String sid,
                                                                   @Query("eid") String eid,
                                                                   @Query("pid") String pid,
                                                                   @Query("speaker_id") String speaker_id);


    /**
     * Posts to /speaker_new instead of /speakers, with the four paging fields and no keyword, and
     * parses into the same SpeakerContainer.
     */
    @FormUrlEncoded
    @POST("/speaker_new")
    Observable<Response<SpeakerContainer>> getSpeakersnew(@Field("sid") String sid,
                                                           @Field("eid") String eid,
                                                           @Field("pid") String pid,@Field("pageNo") String pageNo);



//    *************************Agenda_Start************************************************************
    @FormUrlEncoded
    @POST("/agendas")
    Observable<Response<AgendaContainer>> getAgendas(@Field("sid") String sid,
                                                     @Field("eid") String eid,
                                                     @Field("pid") String pid);

    /**
     * Returns the raw ResponseBody instead of a model, so no JSON conversion runs. The subscriber
     * must read the body itself and close it; the body can be read only once.
     */
    @FormUrlEncoded
    @POST("/agendas_new")
    Observable<Response<ResponseBody>> getNewAgendas(@Field("sid") String sid,
                                                     @Field("eid") String eid,
                                                     @Field("pid") String pid
    );

    /**
     * Same /agendas_new path with track_id and filter_date added. Null values are omitted, so
     * passing both as null sends the same form as getNewAgendas.
     */
    @FormUrlEncoded
    @POST("/agendas_new")
    Observable<Response<ResponseBody>> fgetNewAgendas(@Field("sid") String sid,
                                                     @Field("eid") String eid,
                                                     @Field("pid") String pid, @Field("track_id") String track_id, @Field("filter_date") String filter_date
    );

    /**
     * Posts to /agenda_latest with filter_date but no track_id. The reply is again an unparsed
     * ResponseBody the subscriber must read and close.
     */
    @FormUrlEncoded
    @POST("/agenda_latest")
    Observable<Response<ResponseBody>> getNewAgendas_latest(@Field("sid") String sid,
                                                     @Field("eid") String eid,
                                                     @Field("pid") String pid,@Field("filter_date") String filter_date
    );


    /**
     * Pairs with addAgenda and removeAgenda below, which send the same three fields plus agid.
     */
    @FormUrlEncoded
    @POST("/my_agenda")
    Observable<Response<MyAgendaContainer>> getMyAgenda(@Field("sid") String sid,
                                                        @Field("eid") String eid,
                                                        @Field("pid") String pid);


    /**
     * The path reads add_to_my_agenda while its counterpart reads remove_to_my_agenda. Both
     * strings are sent exactly as written, so neither can be renamed here alone.
     */
    @FormUrlEncoded
    @POST("/add_to_my_agenda")
    Observable<Response<AddAgendaContainer>> addAgenda(@Field("sid") String sid,
                                                       @Field("eid") String eid,
                                                       @Field("pid") String pid,
                                                       @Field("agid") String agid);

    /**
     * Sends the same four fields as addAgenda; its reply is parsed into a separate
     * RemoveAgendaContainer.
     */
    @FormUrlEncoded
    @POST("/remove_to_my_agenda")
    Observable<Response<RemoveAgendaContainer>> removeAgenda(@Field("sid") String sid,
                                                             @Field("eid") String eid,
                                                             @Field("pid") String pid,
                                                             @Field("agid") String agid);

    /**
     * The agenda key here is the query name aid, while addAgenda and removeAgenda send it as the
     * form field agid.
     */
    @GET("/agenda_detail")
    Observable<Response<AgendaDetailContainer>> getAgendaDetails(@Query("sid") String sid,
                                                                 @Query("eid") String eid,
                                                                 @Query("pid") String pid,
                                                                 @Query("aid") String aid);

    /**
     * Sits with the agenda calls but posts to /attendees. It sends no pageNo or keyword, unlike
     * getExhibitors and getSpeakers.
     */
    @FormUrlEncoded
    @POST("/attendees")
    Observable<Response<AttendeeContainer>> getAttendees(@Field("sid") String sid,
                                                         @Field("eid") String eid,
                                                         @Field("pid") String pid);
//    *************************Agenda_End************************************************************

//    ******************Sponsor_Start*********************************
    @FormUrlEncoded
    @POST("/sponsors")
    Observable<Response<SponsorContainer>> getSponsors(@Field("sid") String sid,
                                                       @Field("eid") String eid,
                                                       @Field("pid") String pid);

    /**
     * Same /sponsors path as getSponsors plus paging and search; the Java parameter pageno goes
     * out under the field name pageNo.
     */
    @FormUrlEncoded
    @POST("/sponsors")
    Observable<Response<SponsorContainer>> getSponsorsn(@Field("sid") String sid,
                                                        @Field("eid") String eid,
                                                        @Field("pid") String pid,
                                                        @Field("pageNo") String pageno,
                                                        @Field("keyword") String keyword);




    /**
     * Posts the same five fields as getSponsorsn to /sponsor_new and reads the reply into the same
     * SponsorContainer.
     */
    @FormUrlEncoded
    @POST("/sponsor_new")
    Observable<Response<SponsorContainer>> getSponsorsnew(@Field("sid") String sid,
                                                             @Field("eid") String eid,
                                                             @Field("pid") String pid,
                                                             @Field("pageNo") String pageno,
                                                             @Field("keyword") String keyword);






    /**
     * GET lookup where the sponsor key travels as the query parameter spid.
     */
    @GET("/sponsor_detail")
    Observable<Response<SponsorDetailContainer>> getSponsorDetails(@Query("sid") String sid,
                                                                   @Query("eid") String eid,
                                                                   @Query("pid") String pid,
                                                                   @Query("spid") String spid);

//    ******************Sponsor_End***********************************

//   *******************More Tab_Start******************************************
    @FormUrlEncoded
    @POST("/event_more_actions")
    Call<MoreActionContainer> moreAction(@Field("sid") String sid,
                                         @Field("pid") String pid,
                                         @Field("eid") String eid);

    /**
     * The ids go out under the field name spkeaker_ids, spelled as shown; renaming it here changes
     * the form key the server receives. Whatever the caller puts in that one string is sent
     * unchanged apart from form encoding.
     */
    @FormUrlEncoded
    @POST("/agenda_speaker_list")
    Observable<Response<UserSpeakerListContainer>> userSpekerList(@Field("sid") String sid,
                                                                  @Field("eid") String eid,
                                                                  @Field("pid") String pid,
                                                                  @Field("spkeaker_ids") String spdeaker_ids
    );

    /**
     * Both notification calls post to /push_notification_lists. This one has no eid parameter, so
     * that key is absent from the form rather than empty.
     */
    @FormUrlEncoded
    @POST("/push_notification_lists")
    Call<NotificatioContainer> notification(@Field("sid") String sid,@Field("pid") String pid,
                                            @Field("push_type") String push_type
    );

    /**
     * Adds eid to the notification request. It returns a Call, so the caller decides when it runs
     * and must check isSuccessful() on the Response itself.
     */
    @FormUrlEncoded
    @POST("/push_notification_lists")
    Call<NotificatioContainer> pushnotification(@Field("sid") String sid,@Field("eid") String eid,@Field("pid") String pid,
                                                @Field("push_type") String push_type
    );

    /**
     * Sends only the three shared fields and reads the reply as LeaderBoardContainer.
     */
    @FormUrlEncoded
    @POST("/leaderboard")
    Observable<Response<LeaderBoardContainer>> leaderboard(@Field("sid") String sid,
                                                           @Field("eid") String eid,
                                                           @Field("pid") String pid
    );

    /**
     * Reads /notes for one exhibitor_id; add_note sends the same four fields plus note.
     */
    @FormUrlEncoded
    @POST("/notes")
    Observable<Response<NoteResponse>> notes(@Field("sid") String sid,
                                             @Field("eid") String eid,
                                             @Field("pid") String pid,
                                             @Field("exhibitor_id") String exhibitor_id

    );

    /**
     * The caller passes the note text raw, and Retrofit form-encodes it, so spaces and punctuation
     * are escaped on the wire.
     */
    @FormUrlEncoded
    @POST("/add_note")
    Observable<Response<AddNoteResponse>> add_note(@Field("sid") String sid,
                                             @Field("eid") String eid,
                                             @Field("pid") String pid,
                                             @Field("exhibitor_id") String exhibitor_id,
                                                     @Field("note") String note
    );

    /**
     * The path is spelled add_faveroit and is sent exactly as written; the reply is parsed into
     * FavouriteResponse.
     */
    @FormUrlEncoded
    @POST("/add_faveroit")
    Observable<Response<FavouriteResponse>> add_faveroit(@Field("sid") String sid,
                                                   @Field("eid") String eid,
                                                   @Field("pid") String pid,
                                                   @Field("exhibitor_id") String exhibitor_id
    );

    /**
     * chat_status is a plain string field, so any flag value must be formatted by the caller.
     * Field order, with pid before eid, makes no difference to named form keys.
     */
    @FormUrlEncoded
    @POST("/chat_visibile")
    Call<ChatStatusContainer> chatStatus(@Field("sid") String sid,
                                         @Field("pid") String pid,
                                         @Field("eid") String eid,
                                         @Field("chat_status") String chat_status
    );


//**********************More Tab_End***************************************


//   ***************Report_Start**********************************************************
    @FormUrlEncoded
    @POST("/save_answers")
    Observable<Response<Message>> submitAnswer(@Field("sid") String sid,
                                               @Field("eid") String eid,
                                               @Field("pid") String pid,
                                               @Field("point_id") String point_id,
                                               @Field("code") String code,
                                               @Field("type") String type
    );





    /**
     * Five calls post to /save_answers. They all send sid, eid, pid, code and type and differ only
     * in their extra keys. submitAnswer reads the reply as Message, while the other four read
     * SendCodeContainer. This one adds point_id, agenda_id and agenda_code_type.
     */
    @FormUrlEncoded
    @POST("/save_answers")
    Observable<Response<SendCodeContainer>> sendCode(@Field("sid") String sid,
                                                     @Field("eid") String eid,
                                                     @Field("pid") String pid,
                                                     @Field("point_id") String point_id,
                                                     @Field("code") String code,
                                                     @Field("type") String type,
                                                     @Field("agenda_id") String agenda_id,
                                                     @Field("agenda_code_type") String agenda_code_type
    );

    /**
     * Drops point_id and adds exhibitor_id. NetworkStateChecker replays queued entries through
     * this call.
     */
    @FormUrlEncoded
    @POST("/save_answers")
    Observable<Response<SendCodeContainer>> sendExhibitorCode(@Field("sid") String sid,
                                                     @Field("eid") String eid,
                                                     @Field("pid") String pid,

                                                     @Field("code") String code,
                                                     @Field("type") String type,
                                                              @Field("exhibitor_id") String exhibitor_id

    );

    /**
     * The sponsor key is sent under the field name sponser_id, spelled as shown, and there is no
     * point_id.
     */
    @FormUrlEncoded
    @POST("/save_answers")
    Observable<Response<SendCodeContainer>> sponsorsendCode(@Field("sid") String sid,
                                                              @Field("eid") String eid,
                                                              @Field("pid") String pid,

                                                              @Field("code") String code,
                                                              @Field("type") String type,
                                                              @Field("sponser_id") String sponser_id

    );


    /**
     * Adds survey_id and agenda_id on top of point_id, with the same reply model as sendCode.
     */
    @FormUrlEncoded
    @POST("/save_answers")
    Observable<Response<SendCodeContainer>> sendSurvey(@Field("sid") String sid,
                                               @Field("eid") String eid,
                                               @Field("pid") String pid,
                                               @Field("point_id") String point_id,
                                               @Field("code") String code,
                                               @Field("type") String type,
                                               @Field("survey_id") String survey_id,
                                               @Field("agenda_id") String agenda_id
    );

    /**
     * Posts to /save_answer_survey rather than /save_answers. All answers travel in the single
     * questions string, so the caller must serialize them into that text before the call.
     */
    @FormUrlEncoded
    @POST("/save_answer_survey")
    Observable<Response<SendCodeContainer>> sendmultipleQuestionAns(
            @Field("sid") String sid,
            @Field("eid") String eid,
            @Field("pid") String pid,
            @Field("type") String type,
            @Field("survey_id") String survey_id,
            @Field("questions") String Questions,
            @Field("survey_type") String survey_type,
            @Field("agenda_id") String agenda_id

    );


//   ***************Report_end**********************************************************

//   ***************Feed_Start**********************************************************

    @FormUrlEncoded
    @POST("/feeds")
    Observable<Response<FeedContainer>> getFeedlist(@Field("sid") String sid,
                                               @Field("eid") String eid,
                                               @Field("pid") String pid
    );


    /**
     * Sends the shared fields plus fid, the feed item key, and parses the reply into
     * FeedCommentContainer.
     */
    @FormUrlEncoded
    @POST("/get_feed_comments")
    Observable<Response<FeedCommentContainer>> getFeedComment(@Field("sid") String sid,
                                                    @Field("eid") String eid,
                                                    @Field("pid") String pid,
                                                    @Field("fid") String fid
    );


    /**
     * Sends a message field for feed fid to /feed_comments. The reply is FeedSendCommentContainer,
     * a different model from the one getFeedComment returns.
     */
    @FormUrlEncoded
    @POST("/feed_comments")
    Observable<Response<FeedSendCommentContainer>> getFeedSendComment(@Field("sid") String sid,
                                                    @Field("eid") String eid,
                                                    @Field("pid") String pid,
                                                    @Field("fid") String fid,
                                                    @Field("message") String message
    );


    /**
     * Sends the three shared fields plus fid to /feed_likes and reads the reply as
     * FeedLikesContainer.
     */
    @FormUrlEncoded
    @POST("/feed_likes")
    Observable<Response<FeedLikesContainer>> getLikeFeed(@Field("sid") String sid,
                                                                      @Field("eid") String eid,
                                                                      @Field("pid") String pid,
                                                                      @Field("fid") String fid
    );

    /**
     * Returns Call<ResponseBody>, so the caller gets the unparsed reply and must close the body
     * after reading it.
     */
    @POST("/add_feed")
    Call<ResponseBody> AddFeed(@Body MultipartBody file);

    /**
     * Sends only sid, eid and pid and reads the reply as EnrollEventContainer.
     */
    @FormUrlEncoded
    @POST("/enroll_user_event")
    Observable<Response<EnrollEventContainer>> EnrollEvent(@Field("sid") String sid,
                                                                     @Field("eid") String eid,
                                                                     @Field("pid") String pid
    );

    /**
     * Adds user_id to the three shared fields; it posts to /user_feeds rather than /feeds.
     */
    @FormUrlEncoded
    @POST("/user_feeds")
    Observable<Response<UserFeedContainer>> getUserFeedlist(@Field("sid") String sid,
                                                                        @Field("eid") String eid,
                                                                        @Field("pid") String pid,
                                                                        @Field("user_id") String user_id
    );

    /**
     * Takes the same fid key as the other feed calls; its reply is read as NoteResponse.
     */
    @FormUrlEncoded
    @POST("/delete_feed")
    Observable<Response<NoteResponse>> deleteFeed(@Field("sid") String sid,
                                                       @Field("eid") String eid,
                                                       @Field("pid") String pid,
                                                       @Field("fid") String fid
    );







    /**
     * Takes a caller-built RequestBody, so both the content and its media type come from that body
     * rather than from annotations.
     */
    @POST("/users-list")
    Call<MessageUsersContainer> loaduser(
            @Body RequestBody body);




    /**
     * The path uses a hyphen, exhibitors-list, unlike the underscore paths elsewhere; the body is
     * built by the caller as with loaduser.
     */
    @POST("/exhibitors-list")
    Call<MessageExhibitorsContainer> loadExhibitors(
            @Body RequestBody body);

    /**
     * Sends the same five fields as getExhibitors but to /exhibitor_new, parsing into the same
     * ExhibitorContainer.
     */
    @FormUrlEncoded
    @POST("/exhibitor_new")
    Observable<Response<ExhibitorContainer>> getExhibitorsnew(@Field("sid") String sid,
                                                           @Field("eid") String eid,
                                                           @Field("pid") String pid,
                                                           @Field("pageNo") String pageNo,
                                                              @Field("keyword") String keyword);
//   ***************Feed_End**********************************************************
}
