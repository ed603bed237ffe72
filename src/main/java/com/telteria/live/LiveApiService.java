/*
 * Declares, for Retrofit, the server endpoints this client calls: videos and comments, accounts
 * and settings, live rooms, wallet and earnings, login, chat rooms, singing rooms and activities.
 * Each method is a POST whose path is resolved against the base URL of the Retrofit instance that
 * builds the implementation. Each returns an RxJava Observable that emits one BaseResponse
 * wrapping the parsed reply. Most methods take a caller-built OkHttp RequestBody that is sent
 * unchanged; a few take a bean that Retrofit's converter serializes, and some take nothing. The
 * interface holds no state, so it imposes no order between calls.
 */
package com.telteria.live;

import com.telteria.live.baseutilslib.http.BaseResponse;
import com.telteria.live.baseutilslib.utils.CountEntity;
import com.telteria.live.bean.BlackStatusBean;
import com.telteria.live.bean.CreateRoomBean;
import com.telteria.live.bean.GiftVideoBean;
import com.telteria.live.bean.HomeRecommedBean;
import com.telteria.live.bean.QixiLiveBuildingsNumberBean;
import com.telteria.live.bean.RedPacketInfoEntity;
import com.telteria.live.bean.entity.ActivitysBean;
import com.telteria.live.bean.entity.AdBean;
import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.bean.entity.AgreementListEntity;
import com.telteria.live.bean.entity.AlitransferEntity;
import com.telteria.live.bean.entity.AttentionBean;
import com.telteria.live.bean.entity.AuthorInfoBean;
import com.telteria.live.bean.entity.CanCollectionSubsidyBean;
import com.telteria.live.bean.entity.ChatRoomUserInfoEntity;
import com.telteria.live.bean.entity.CheckBannedBlackEntity;
import com.telteria.live.bean.entity.CheckFamilyUser;
import com.telteria.live.bean.entity.CheckIsRegisteredEntity;
import com.telteria.live.bean.entity.CheckShareGoodsEntity;
import com.telteria.live.bean.entity.CheckTicketEntity;
import com.telteria.live.bean.entity.CheckTopGoodsBean;
import com.telteria.live.bean.entity.CheckmeAttentionBean;
import com.telteria.live.bean.entity.CloseRoomEntity;
import com.telteria.live.bean.entity.CommodityBean;
import com.telteria.live.bean.entity.CommodityListEntity;
import com.telteria.live.bean.entity.ConfigAliveEntity;
import com.telteria.live.bean.entity.ConfigGeneralEntity;
import com.telteria.live.bean.entity.ConfigMessageEntity;
import com.telteria.live.bean.entity.ConfigPrivacyEntity;
import com.telteria.live.bean.entity.ContinuePkEntity;
import com.telteria.live.bean.entity.ContributionListEntity;
import com.telteria.live.bean.entity.CreateEntity;
import com.telteria.live.bean.entity.CreateRoomEntity;
import com.telteria.live.bean.entity.CurrentBean;
import com.telteria.live.bean.entity.DailyDetailBillListEntity;
import com.telteria.live.bean.entity.EndPkEntiy;
import com.telteria.live.bean.entity.EnterPkEntity;
import com.telteria.live.bean.entity.FamilyListEntity;
import com.telteria.live.bean.entity.FamilyRankListEntity;
import com.telteria.live.bean.entity.FansMemberCount;
import com.telteria.live.bean.entity.ForbiddenEntity;
import com.telteria.live.bean.entity.FriendListEntity;
import com.telteria.live.bean.entity.FriendPkEntity;
import com.telteria.live.bean.entity.FuzzyQueryEntity;
import com.telteria.live.bean.entity.HorseHonorEntity;
import com.telteria.live.bean.entity.KtvCloseRoomEntity;
import com.telteria.live.bean.entity.KtvCreateRoomEntity;
import com.telteria.live.bean.entity.LastRepairFileEntity;
import com.telteria.live.bean.entity.LineMembersEntity;
import com.telteria.live.bean.entity.ListCommentBean;
import com.telteria.live.bean.entity.ListReplyBean;
import com.telteria.live.bean.entity.LiveLeaderboardEntity;
import com.telteria.live.bean.entity.LiveListLiveBroadcasts;
import com.telteria.live.bean.entity.LiveUserInfoEntity;
import com.telteria.live.bean.entity.LiverichList;
import com.telteria.live.bean.entity.LocationListEntity;
import com.telteria.live.bean.entity.LookFansMembersEntity;
import com.telteria.live.bean.entity.MemberContributionEntity;
import com.telteria.live.bean.entity.MusicBean;
import com.telteria.live.bean.entity.MyWalletBean;
import com.telteria.live.bean.entity.MyWorksBean;
import com.telteria.live.bean.entity.NearbyBean;
import com.telteria.live.bean.entity.OnlineUserEntity;
import com.telteria.live.bean.entity.OpenGhostActEntity;
import com.telteria.live.bean.entity.PayinfoEntity;
import com.telteria.live.bean.entity.PhoneLinkManListVOList;
import com.telteria.live.bean.entity.PraiseListEntity;
import com.telteria.live.bean.entity.PresentBean;
import com.telteria.live.bean.entity.QQInfo;
import com.telteria.live.bean.entity.QueryActivityListEntity;
import com.telteria.live.bean.entity.QueryByXihaCodeEntiy;
import com.telteria.live.bean.entity.RandomPkEntity;
import com.telteria.live.bean.entity.RechargeGoodsListEntity;
import com.telteria.live.bean.entity.RecommendMusicListBean;
import com.telteria.live.bean.entity.RecommendVideoListBean;
import com.telteria.live.bean.entity.RoomDetailsEntity;
import com.telteria.live.bean.entity.RoomIdEntity;
import com.telteria.live.bean.entity.SaveVideoBean;
import com.telteria.live.bean.entity.SendRedPacketBean;
import com.telteria.live.bean.entity.SendRedPacketEntity;
import com.telteria.live.bean.entity.ShopTodayYesterdayProfitEntity;
import com.telteria.live.bean.entity.ShowBlacklistEntity;
import com.telteria.live.bean.entity.SignInListEntity;
import com.telteria.live.bean.entity.SingSongListEntity;
import com.telteria.live.bean.entity.SongRoomDetailEntity;
import com.telteria.live.bean.entity.SongrichListEntity;
import com.telteria.live.bean.entity.SongshowBlacklistEntity;
import com.telteria.live.bean.entity.StatusBean;
import com.telteria.live.bean.entity.StatusEntity;
import com.telteria.live.bean.entity.Three;
import com.telteria.live.bean.entity.TopEntity;
import com.telteria.live.bean.entity.TopGoodBean;
import com.telteria.live.bean.entity.UpLoadToken;
import com.telteria.live.bean.entity.UpWheatListByRecordIdEntity;
import com.telteria.live.bean.entity.UserConfigEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.bean.entity.VcodeEntity;
import com.telteria.live.bean.entity.VersionInfo;
import com.telteria.live.bean.entity.VideoInfoBean;
import com.telteria.live.bean.entity.VideoListBean;
import com.telteria.live.bean.entity.VideoProfitListInfo;
import com.telteria.live.bean.entity.VideoSendGiftBean;
import com.telteria.live.bean.entity.VipRecordList;
import com.telteria.live.bean.entity.addForbiddenEntity;
import com.telteria.live.bean.entity.attentionedRoomListEntity;
import com.telteria.live.bean.entity.checkAdmissionFeeEntity;
import com.telteria.live.bean.entity.checkCashEntity;
import com.telteria.live.bean.entity.checkConversionEntity;
import com.telteria.live.bean.entity.createChatRoomEntity;
import com.telteria.live.bean.entity.currentSongGiftsListEntity;
import com.telteria.live.bean.entity.getConsumeStarsEntity;
import com.telteria.live.bean.entity.getGoodFriendUserInfoEntity;
import com.telteria.live.bean.entity.getMicorderListEntity;
import com.telteria.live.bean.entity.getOnlinePeopleInfoEntity;
import com.telteria.live.bean.entity.getRYTokenEntity;
import com.telteria.live.bean.entity.getThisReturnsEntityEntity;
import com.telteria.live.bean.entity.grabListEntity;
import com.telteria.live.bean.entity.grabRedPacketEntity;
import com.telteria.live.bean.entity.guestHostInfoEntity;
import com.telteria.live.bean.entity.listProfitCashBillEntity;
import com.telteria.live.bean.entity.listProfitLiveDailyBillEntity;
import com.telteria.live.bean.entity.listRechargeBillEntity;
import com.telteria.live.bean.entity.memberOnlineApplyEntity;
import com.telteria.live.bean.entity.micorderRoomEntity;
import com.telteria.live.bean.entity.nearbyRoomListEntity;
import com.telteria.live.bean.entity.queryAdminEntity;
import com.telteria.live.bean.entity.queryBeClockedUserEntity;
import com.telteria.live.bean.entity.queryFollowSongRoomEntity;
import com.telteria.live.bean.entity.queryRecommendSongRoomEntity;
import com.telteria.live.bean.entity.queryTopThreeFansEntity;
import com.telteria.live.bean.entity.queryUserByHeadEntity;
import com.telteria.live.bean.entity.selectChatroomListEntity;
import com.telteria.live.bean.entity.selectFamilyDetailVO;
import com.telteria.live.bean.entity.selectPrivilegeList;
import com.telteria.live.bean.entity.selectRoomMemberListEntity;
import com.telteria.live.bean.entity.selectRoomRootEntity;
import com.telteria.live.bean.entity.sendGiftsEntity;
import com.telteria.live.bean.entity.todayYesterdayProfitEntity;
import com.telteria.live.bean.roomStatusBean;
import com.telteria.live.model.VipInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds a runtime proxy from these annotations, so each method's path, verb and
 * parameter types are its whole contract. Calling a method only creates an Observable, because the
 * RxJava adapter defers the request until subscription. Each subscription then sends a fresh
 * request, and re-subscribing (for example through a retry operator) repeats it, which matters for
 * endpoints that spend or change balances. Paths have no leading slash, so they are appended to
 * the base URL's own path rather than replacing it.
 */
public interface LiveApiService {
    //播放次数+1
    @POST("video/v1.0/count/playCount")
    Observable<BaseResponse> playCount(@Body RequestBody builde);

    //转发次数+1
    @POST("video/v1.0/count/forwardingCount")
    Observable<BaseResponse> forwardingCount(@Body RequestBody builde);

    /**
     * Posts to the video service's red packet sender with a raw BaseResponse reply, so any payload
     * comes back without a bound type. It is separate from sendRedPacket further down, which
     * targets the broadcast service and returns SendRedPacketEntity.
     */
    @POST("video/v1.0/videoSendRedPacket/sendRedPacket")
    Observable<BaseResponse> videoSendRedPacket(@Body RequestBody builde);

    /**
     * Video-service counterpart of grabRedPacket. Like videoSendRedPacket it gets back an untyped
     * BaseResponse, and the RequestBody goes out exactly as the caller built it.
     */
    @POST("video/v1.0/videoGetRedPacket/getRedPacket")
    Observable<BaseResponse> getRedPacket(@Body RequestBody builde);

    // 收藏音乐操作
    @POST("video/v1.0/video-collection-info/collectionMusicOptById")
    Observable<BaseResponse<StatusBean>> collectionMusicOptById(@Body RequestBody builde);

    //  获取用户关注视频列表信息
    @POST("video/v1.0/video-info/getFllowInfoListByUserId")
    Observable<BaseResponse<AttentionBean>> getFllowInfoListByUserId(@Body RequestBody builde);

    //  获取用户视频列表信息
    @POST("video/v1.0/video-info/getVideoListByUserId")
    Observable<BaseResponse<VideoListBean>> getVideoListByUserId(@Body RequestBody builde);

    // 搜索音乐
    @POST("video/v1.0/video-music-info/musicQuery")
    Observable<BaseResponse<MusicBean>> musicQuery(@Body RequestBody json);

    // 推荐视频列表
    @POST("video/v1.0/video-info/recommendVideoList")
    Observable<BaseResponse<RecommendVideoListBean>> recommendVideoList(@Body RequestBody json);

    // 附近视频列表
    @POST("video/v1.0/video-info/nearbyVideoList")
    Observable<BaseResponse<NearbyBean>> nearbyVideoList(@Body RequestBody json);

    // 作者相关信息获取
    @POST("video/v1.0/author/authorInfo")
    Observable<BaseResponse<AuthorInfoBean>> authorInfo(@Body RequestBody json);

    // 获取用户分组视频列表
    @POST("video/v1.0/video-info/getGroupedVideoListByUserId")
    Observable<BaseResponse<MyWorksBean>> getGroupedVideoListByUserId(@Body RequestBody params);

    // 保存视频信息
    @POST("video/v1.0/video-info/saveComprehensiveVideoInfo")
    Observable<BaseResponse<SaveVideoBean>> saveComprehensiveVideoInfo(@Body RequestBody json);

    // 删除视频信息
    @POST("video/v1.0/video-info/deleteVideoList")
    Observable<BaseResponse> deleteVideoList(@Body RequestBody json);

    // 获取上传凭证
    @POST("video/v1.0/video-info/getUploadToken")
    Observable<BaseResponse<UpLoadToken>> getUploadToken();

    //  获取热门音乐
    @POST("video/v1.0/video-music-info/getPopularMusicList")
    Observable<BaseResponse<List<RecommendMusicListBean>>> getPopularMusicList(@Body RequestBody json);

    //  获取推荐音乐
    @POST("video/v1.0/video-music-info/getRecommendMusicList")
    Observable<BaseResponse<List<RecommendMusicListBean>>> getRecommendMusicList(@Body RequestBody json);

    //  获取收藏音乐列表
    @POST("video/v1.0/video-collection-info/getCollectionMusicList")
    Observable<BaseResponse<List<RecommendMusicListBean>>> getCollectionMusicList(@Body RequestBody json);

    //  获取音乐信息，通过检索音乐名称
    @POST("video/v1.0/video-music-info/getMusicListByName")
    Observable<BaseResponse<List<RecommendMusicListBean>>> getMusicListByName(@Body RequestBody json);

    // 视频详情
    @POST("video/v1.0/video-info/getVideoInfoById")
    Observable<BaseResponse<VideoInfoBean>> getVideoInfoById(@Body RequestBody json);

    // 视频礼物列表
    @POST("video/v1.0/videoclient/getVideoGiftList")
    Observable<BaseResponse<GiftVideoBean>> getVideoGiftList(@Body RequestBody json);

    // 视频送礼物
    @POST("video/v1.0/videoclient/videosendGifts")
    Observable<BaseResponse<VideoSendGiftBean>> videosendGifts(@Body RequestBody json);

    // 视频收益列表
    @POST("video/v1.0/videoclient/getVideoProfitList")
    Observable<BaseResponse<VideoProfitListInfo>> getVideoProfitList(@Body RequestBody json);

    // 评论列表
    @POST("video/v1.0/comment/listComment")
    Observable<BaseResponse<ListCommentBean>> listComment(@Body RequestBody json);

    // 添加评论
    @POST("video/v1.0/comment/addComment")
    Observable<BaseResponse<ListCommentBean.CommentListBean>> addComment(@Body RequestBody json);

    // 删除评论
    @POST("video/v1.0/comment/deleteComment")
    Observable<BaseResponse> deleteComment(@Body RequestBody json);

    // 回复列表
    @POST("video/v1.0/reply/listReply")
    Observable<BaseResponse<ListReplyBean>> listReply(@Body RequestBody json);

    // 添加回复
    @POST("video/v1.0/reply/addReply")
    Observable<BaseResponse<ListReplyBean.ReplyListBean>> addReply(@Body RequestBody json);

    // 删除回复
    @POST("video/v1.0/reply/deleteReply")
    Observable<BaseResponse> deleteReply(@Body RequestBody json);

    // 点赞评论
    @POST("video/v1.0/like/likeComment")
    Observable<BaseResponse> likeComment(@Body RequestBody json);

    // 点赞回复
    @POST("video/v1.0/like/likeReply")
    Observable<BaseResponse> likeReply(@Body RequestBody json);

    // 点赞视频
    @POST("video/v1.0/like/likeVideo")
    Observable<BaseResponse> likeVideo(@Body RequestBody json);

    /**
     * Fetches comment-and-reply records for video comments and parses them as PraiseListEntity.
     * queryVideoLike uses the same type, so code that reads one reply can read the other.
     */
    @POST("video/v1.0/comment/queryCommentReply")
    Observable<BaseResponse<PraiseListEntity>> queryCommentReply(@Body RequestBody json);

    /**
     * Fetches video likes into PraiseListEntity. Because queryCommentReply shares that type, a
     * field change in PraiseListEntity alters how both endpoints' replies are parsed.
     */
    @POST("video/v1.0/like/queryVideoLike")
    Observable<BaseResponse<PraiseListEntity>> queryVideoLike(@Body RequestBody json);

    //【查询发放红包的用户信息】
    @POST("video/v1.0/videoSendRedPacket/sendRedPacketUserId")
    Observable<BaseResponse<SendRedPacketBean>> sendRedPacketUserId();

    // 检查处罚信息
    @POST("video/v1.0/video-info/checkPunishInfo")
    Observable<BaseResponse> checkPunishInfo();

    // 查询运营活动列表
    @POST("usercenter/v2.0/sys_operation_activity/queryActivityList")
    Observable<BaseResponse<QueryActivityListEntity>> queryActivityList();

    //  获取个人中心信息
    @POST("usercenter/v1.0/sys-usercenter/getUserCenterInfo")
    Observable<BaseResponse<UserInfo>> getUserInfo();
    //  获取 RY token
    @POST("usercenter/v1.0/sys-usercenter/getRYToken")
    Observable<BaseResponse<getRYTokenEntity>> getRYToken();
    // 个人信息修改接口
    @POST("usercenter/v1.0/sys-usercenter/updata")
    Observable<BaseResponse> updata(@Body RequestBody json);
    // 首页推荐接口
    @POST("broadcast/v1.0/roomList/recommendList")
    Observable<BaseResponse<HomeRecommedBean>> recommendList(@Body RequestBody json);
    // 直播间相关信息获取
    @POST("broadcast/v1.0/room/getRoomDetails")
    Observable<BaseResponse<RoomDetailsEntity>> getRoomDetails(@Body RequestBody json);

    // 获取房间号
    @POST("broadcast/v1.0/room/getRoomID")
    Observable<BaseResponse<RoomIdEntity>> getRoomID();

    // 直播间用户信息获取
    @POST("broadcast/v1.0/room/getUserInfo")
    Observable<BaseResponse<LiveUserInfoEntity>> getLiveUserInfo(@Body RequestBody json);
    //  直播间重连
    @POST("broadcast/v1.0/room/reConnect")
    Observable<BaseResponse> reConnect();
    // 创建直播间
    @POST("broadcast/v1.0/room/createRoom")
    Observable<BaseResponse<CreateRoomEntity>> getCreateRoom(@Body CreateRoomBean createRoomBean);
    // 关闭直播间
    @POST("broadcast/v1.0/room/closeRoom")
    Observable<BaseResponse<CloseRoomEntity>> closeRoom(@Body RequestBody json);

    /**
     * Posts a like to a live room, with an untyped reply. Each subscription sends another request,
     * so a retry operator placed in front of this call repeats the like.
     */
    @POST("broadcast/v1.0/room/addPraise")
    Observable<BaseResponse> addPraise(@Body RequestBody json);
    //添加连麦
    @POST("broadcast/v1.0/UpWheat/addUpWheatListByRecordId")
    Observable<BaseResponse> addUpWheatListByRecordId(@Body RequestBody json);
    //  获取连麦列表
    @POST("broadcast/v1.0/UpWheat/getUpWheatListByRecordId")
    Observable<BaseResponse<UpWheatListByRecordIdEntity>> getUpWheatListByRecordId(@Body RequestBody json);
    //  更新连麦
    @POST("broadcast/v1.0/UpWheat/updateUpWheatListByRecordId")
    Observable<BaseResponse> updateUpWheatListByRecordId(@Body RequestBody json);
    //  移除连麦
    @POST("broadcast/v1.0/UpWheat/removeUpWheat")
    Observable<BaseResponse<BaseResponse>> removeUpWheat(@Body RequestBody json);
    //  房间密码验证
    @POST("broadcast/v1.0/room/passwordVerify")
    Observable<BaseResponse> passwordVerify(@Body RequestBody json);
    //  观众进入直播间
    @POST("broadcast/v1.0/members/enterRoom")
    Observable<BaseResponse<AddMembersEntity>> addMembers(@Body RequestBody json);
    //  观众离开直播间
    @POST("broadcast/v1.0/members/leaveMembers")
    Observable<BaseResponse> leaveMembers(@Body RequestBody json);
    //  在线观众列表
    @POST("broadcast/v1.0/members/onlineMembers")
    Observable<BaseResponse<LineMembersEntity>> onlineMembers(@Body RequestBody json);
    // 发送礼物
    @POST("broadcast/v1.0/client/sendGifts")
    Observable<BaseResponse<sendGiftsEntity>> sendGifts(@Body RequestBody json);
    // 发送礼物
    @POST("userprofit/v1.0/profitLive/sendGifts")
    Observable<BaseResponse<sendGiftsEntity>> sendGiftsAll(@Body RequestBody json);

    /**
     * Posts to userProfitPeas/sendPeas in the profit service, the same service that hosts
     * sendGiftsAll. The reply is untyped, so any result can only be read from the BaseResponse
     * wrapper itself.
     */
    @POST("userprofit/v1.0/userProfitPeas/sendPeas")
    Observable<BaseResponse> sendPeas(@Body RequestBody json);
    // 查询主播收益统计
    @POST("userprofit/v1.0/distributionFlow/todayYesterdayProfit")
    Observable<BaseResponse<todayYesterdayProfitEntity>> todayYesterdayProfit(@Body RequestBody json);

    /**
     * Takes no parameters and returns ShopTodayYesterdayProfitEntity. todayYesterdayProfit above
     * takes a body and returns todayYesterdayProfitEntity instead, so the two are not
     * interchangeable, even though their paths differ only by the operator prefix.
     */
    @POST("userprofit/v1.0/distributionFlow/operatorTodayYesterdayProfit")
    Observable<BaseResponse<ShopTodayYesterdayProfitEntity>> operatorTodayYesterdayProfit();

    /**
     * Daily summary from the distribution-flow group. Its reply type,
     * listProfitLiveDailyBillEntity, is shared with listProfitLiveDailyBill,
     * listProfitVedioDailyBill and getFamilyMemberProfitFlow, so that one bean has to parse every
     * one of those responses.
     */
    @POST("userprofit/v1.0/distributionFlow/selectDaily")
    Observable<BaseResponse<listProfitLiveDailyBillEntity>> selectDaily(@Body RequestBody json);

    /**
     * Detail rows from the distribution-flow group, parsed as ContributionListEntity rather than
     * the DailyDetailBillListEntity used by the wallet detail bills. The same type also backs
     * contributionList and allAdmins.
     */
    @POST("userprofit/v1.0/distributionFlow/selectDailyDetail")
    Observable<BaseResponse<ContributionListEntity>> selectDailyDetail(@Body RequestBody json);
    // 查询主播收益统计
    @POST("userprofit/v2.0/profitLive/liveBroadcasts")
    Observable<BaseResponse<LiveListLiveBroadcasts>> liveBroadcasts(@Body RequestBody json);
    // 查询用户星光直播流水账单
    @POST("userprofit/v2.0/userwallet/listStarFlowBill")
    Observable<BaseResponse<listRechargeBillEntity>> listStarFlowBill(@Body RequestBody json);
    //  提现账单列表
    @POST("userprofit/v1.0/userwallet/listProfitCashBill")
    Observable<BaseResponse<listProfitCashBillEntity>> listProfitCashBill(@Body RequestBody json);
    //  提现校验
    @POST("userprofit/v1.0/userwallet/checkCash")
    Observable<BaseResponse<checkCashEntity>> checkCash(@Body RequestBody json);
    //  直播每日收益账单
    @POST("userprofit/v1.0/userwallet/listProfitLiveDailyBill")
    Observable<BaseResponse<listProfitLiveDailyBillEntity>> listProfitLiveDailyBill(@Body RequestBody json);
    //  直播每日收益明细
    @POST("userprofit/v1.0/userwallet/listProfitLiveDailyDetailBill")
    Observable<BaseResponse<DailyDetailBillListEntity>> listProfitLiveDailyDetailBill(@Body RequestBody json);
    //  视频每日收益账单
    @POST("userprofit/v1.0/userwallet/listProfitVedioDailyBill")
    Observable<BaseResponse<listProfitLiveDailyBillEntity>> listProfitVedioDailyBill(@Body RequestBody json);
    //  视频每日收益明细
    @POST("userprofit/v1.0/userwallet/listProfitVedioDailyDetailBill")
    Observable<BaseResponse<DailyDetailBillListEntity>> listProfitVedioDailyDetailBill(@Body RequestBody json);

    /**
     * The Java name getVideoProfitGiftList maps to profitVedio/getVideoProfitList on the profit
     * service. That path is distinct from getVideoProfitList above on the video service, which
     * returns VideoProfitListInfo; this method reuses DailyDetailBillListEntity instead.
     */
    @POST("userprofit/v1.0/profitVedio/getVideoProfitList")
    Observable<BaseResponse<DailyDetailBillListEntity>> getVideoProfitGiftList(@Body RequestBody json);
    //  我的钱包
    @POST("userprofit/v1.0/userwallet/getMyWalletInfo")
    Observable<BaseResponse<MyWalletBean>> myWallet();

    /**
     * Reads the current consume-star and peas figures with no request body. The result type,
     * CurrentBean, is separate from the MyWalletBean that myWallet returns.
     */
    @POST("userprofit/v1.0/userwallet/getCurrentConsumeStarAndPeas")
    Observable<BaseResponse<CurrentBean>> getCurrentConsumeStarAndPeas();

    /**
     * Wallet recharge history. The body's fields are whatever the caller put in and are not
     * checked here. Its result type, listRechargeBillEntity, is also what listStarFlowBill
     * returns.
     */
    @POST("userprofit/v1.0/userwallet/listRechargeBill")
    Observable<BaseResponse<listRechargeBillEntity>> listRechargeBill(@Body RequestBody json);//钱包充值记录
    /**
     * Returns CreateEntity. Every subscription posts again, so re-subscribing sends another
     * order-creation request.
     */
    @POST("userprofit/v1.0/payorder/recharge")
    Observable<BaseResponse<CreateEntity>> recharge(@Body RequestBody json);//充值订单创建

    /**
     * Returns checkConversionEntity, as checkConversion does.
     */
    @POST("userprofit/v1.0/userwallet/conversion")
    Observable<BaseResponse<checkConversionEntity>> conversion(@Body RequestBody json);//钱包兑换

    /**
     * Sits in the same payorder path group as recharge. The body passed here is sent unchanged,
     * and the parsed reply arrives as PayinfoEntity.
     */
    @POST("userprofit/v1.0/payorder/getpayinfo")
    Observable<BaseResponse<PayinfoEntity>> getpayinfo(@Body RequestBody json);//获取支付信息

    /**
     * Reads the rechargegoodsconfig group and returns RechargeGoodsListEntity. Like every method
     * here, the Observable emits at most one item before it completes or fails.
     */
    @POST("userprofit/v1.0/rechargegoodsconfig/selectRechargeGoods")
    Observable<BaseResponse<RechargeGoodsListEntity>> selectRechargeGoods(@Body RequestBody json);//充值商品列表
    // 弹幕消息
    @POST("broadcast/v1.0/client/barragePay")
    Observable<BaseResponse> barragePay(@Body RequestBody json);

    /**
     * Counts fan members with no body. With Retrofit's RxJava adapter, a non-2xx HTTP status
     * reaches onError as an HttpException, so a BaseResponse is only emitted for successful HTTP
     * replies.
     */
    @POST("broadcast/v1.0/client/fansMemberCount")
    Observable<BaseResponse<FansMemberCount>> fansMemberCount();

    /**
     * Returns the same FansMemberCount type as fansMemberCount; the two differ only in the
     * ByUserCenter path the server receives.
     */
    @POST("broadcast/v1.0/client/fansMemberCountByUserCenter")
    Observable<BaseResponse<FansMemberCount>> fansMemberCountByUserCenter();

    /**
     * Lists fan members from a caller body and returns LookFansMembersEntity.
     * lookFansMembersByUserCenter returns the same type, so both replies parse identically.
     */
    @POST("broadcast/v1.0/client/lookFansMembers")
    Observable<BaseResponse<LookFansMembersEntity>> lookFansMembers(@Body RequestBody json);
    /**
     * User-center variant of lookFansMembers: it posts to the ByUserCenter path and has the same
     * body and result types.
     */
    @POST("broadcast/v1.0/client/lookFansMembersByUserCenter")
    Observable<BaseResponse<LookFansMembersEntity>> lookFansMembersByUserCenter(@Body RequestBody json);
    /**
     * Posts to broadcast client/addFansMember with the caller's body. The reply carries no typed
     * payload.
     */
    @POST("broadcast/v1.0/client/addFansMember")
    Observable<BaseResponse> addFansMember(@Body RequestBody json);

    // 会员信息
    @POST("usercenter/v1.0/vipRecord/getVipInfo")
    Observable<BaseResponse<VipInfoBean>> getVipInfo();
    // 会员记录
    @POST("usercenter/v1.0/vipRecord/getVipRecord")
    Observable<BaseResponse<VipRecordList>> getVipRecord();
    // 关注列表
    @POST("usercenter/v1.0/attention/selectAttentionList")
    Observable<BaseResponse<FriendListEntity>> selectAttentionList(@Body RequestBody json);
    /**
     * Reads attention user info into PhoneLinkManListVOList, the same list type that
     * getPhoneLinkManList and familyApplyList return.
     */
    @POST("usercenter/v1.0/attention/selectAttentionUserInfo")
    Observable<BaseResponse<PhoneLinkManListVOList>> selectAttentionUserInfo(@Body RequestBody json);
    // 好友列表
    @POST("usercenter/v1.0/attention/queryGoodFriendList")
    Observable<BaseResponse<FriendListEntity>> friendList(@Body RequestBody json);
    /**
     * Posts to attention/getGoodFriendUserInfo and parses the reply into
     * getGoodFriendUserInfoEntity, a type that no other method here uses.
     */
    @POST("usercenter/v1.0/attention/getGoodFriendUserInfo")
    Observable<BaseResponse<getGoodFriendUserInfoEntity>> getGoodFriendUserInfo(@Body RequestBody json);
    // 关注
    @POST("usercenter/v1.0/attention/addAttention")
    Observable<BaseResponse> addAttention(@Body RequestBody json);
    // 取消关注
    @POST("usercenter/v1.0/attention/removeAttention")
    Observable<BaseResponse> removeAttention(@Body RequestBody json);
    /**
     * Takes no body and returns CountEntity. That type comes from baseutilslib rather than from
     * the bean packages that every other result type here comes from.
     */
    @POST("usercenter/v1.0/attention/selectNewAddCount")
    Observable<BaseResponse<CountEntity>> selectNewAddCount();
    // 主播榜列表
    @POST("broadcast/v1.0/roomList/richList")
    Observable<BaseResponse<LiveLeaderboardEntity>> richList(@Body RequestBody json);
    // 直播排行榜
    @POST("broadcast/v1.0/roomList/liveLeaderboard")
    Observable<BaseResponse<LiveLeaderboardEntity>> liveLeaderboard(@Body RequestBody json);
    // 用户佩戴的商品
    @POST("usercenter/v1.0/usergoods/getTopGoods")
    Observable<BaseResponse<TopGoodBean>> getTopGoods(@Body RequestBody json);
    // 贡献榜单
    @POST("broadcast/v1.0/members/contributionList")
    Observable<BaseResponse<ContributionListEntity>> contributionList(@Body RequestBody json);
    // 进入pk
    @POST("broadcast/v1.0/pk/enterPk")
    Observable<BaseResponse<EnterPkEntity>> enterPk(@Body RequestBody json);
    // pk结束
    @POST("broadcast/v1.0/pk/endPk")
    Observable<BaseResponse<EndPkEntiy>> EndPkEntiy();

    //  直播间门票校验
    @POST("broadcast/v1.0/room/checkTicket")
    Observable<BaseResponse<CheckTicketEntity>> checkTicket(@Body RequestBody json);
    // TOP4榜
    @POST("broadcast/v1.0/roomList/top4")
    Observable<BaseResponse<TopEntity>> top4();

    //  发送验证码
    @POST("auth/v1.0/sendVCode")
    Observable<BaseResponse> sendVCode(@Body RequestBody json);
    // 验证码登录
    @POST("auth/v1.0/login/vcode")
    Observable<BaseResponse<VcodeEntity>> vcode(@Body RequestBody json);

    // 登录接口
    @POST("auth/v1.0/login/common")
    Observable<BaseResponse<VcodeEntity>> common(@Body RequestBody json);

    // 平台登录接口
    @POST("auth/v1.0/login/three")
    Observable<BaseResponse<Three>> three(@Body RequestBody json);

    //三方注册
    @POST("auth/v1.0/login/threeRegister")
    Observable<BaseResponse<VcodeEntity>> threeRegister(@Body RequestBody params);

    // 注册接口
    @POST("auth/v1.0/register")
    Observable<BaseResponse<VcodeEntity>> register(@Body RequestBody json);

    // 检查是否已注册
    @POST("auth/v1.0/checkIsRegistered")
    Observable<BaseResponse<CheckIsRegisteredEntity>> checkIsRegistered(@Body RequestBody json);

    // 绑定手机号
    @POST("auth/v1.0/bindPhone")
    Observable<BaseResponse> bindPhone(@Body RequestBody json);

    // 找回密码
    @POST("auth/v1.0/forgetPassword")
    Observable<BaseResponse> forgetPassword(@Body RequestBody json);

    // 重置密码
    @POST("auth/v1.0/resetPassword")
    Observable<BaseResponse> resetPassword(@Body RequestBody json);
    // 校验邀请码
    @POST("auth/v1.0/checkInviteCode")
    Observable<BaseResponse> checkInviteCode(@Body RequestBody json);
    //  推广人通过推广码获取推广人信息
    @POST("usercenter/v2.0/sys-usercenter/selectUserByXihaCode")
    Observable<BaseResponse> selectUserByXihaCode(@Body RequestBody json);
    //  获取用户推广码
    @POST("usercenter/v1.0/sys-usercenter/getSelfInviteCode")
    Observable<BaseResponse> getSelfInviteCode();
    //  是否开启未成年人模式
    @POST("usercenter/v1.0/userStatus/getTeenagerProtect")
    Observable<BaseResponse> getTeenagerProtect(@Body RequestBody json);
    //  切换未成年模式
    @POST("usercenter/v1.0/userStatus/switchTeenagerProtect")
    Observable<BaseResponse> switchTeenagerProtect(@Body RequestBody json);
    //  忘记未成年模式密码重置
    @POST("usercenter/v1.0/userStatus/forgetPassword")
    Observable<BaseResponse> forgetMinorsPassword(@Body RequestBody json);
    // 首页广告位
    @POST("usercenter/v1.0/sysAd/getAdList")
    Observable<BaseResponse<AdBean>> getAdList();
    // 获取协议
    @POST("usercenter/v1.0/agreement/getAgreement")
    Observable<BaseResponse<AgreementListEntity>> getAgreement(@Body RequestBody json);
    // 支付宝转账
    @POST("userprofit/v1.0/transfer/alitransfer")
    Observable<BaseResponse<AlitransferEntity>> alitransfer(@Body RequestBody json);

    //家族列表
    @POST("usercenter/v1.0/familyInfo/selectFamilyList")
    Observable<BaseResponse<FamilyListEntity>> selectFamilyList(@Body RequestBody json);

    // 修改配置
    @POST("usercenter/v1.0/userconfig/updataUserConfig")
    Observable<BaseResponse> updataUserConfig(@Body RequestBody json);
    // 随机pk
    @POST("broadcast/v1.0/pk/randomPk")
    Observable<BaseResponse<RandomPkEntity>> randomPk();

    /**
     * Posts to broadcast members/memberContribution with the body unchanged, and parses the reply
     * as MemberContributionEntity.
     */
    @POST("broadcast/v1.0/members/memberContribution")
    Observable<BaseResponse<MemberContributionEntity>> memberContribution(@Body RequestBody json);

    // 聊天室弹幕
    @POST("chatroom/v1.0/chatroomGifts/barragePay")
    Observable<BaseResponse> ChactbarragePay(@Body RequestBody builde);

    // 【聊天室背景】接口
    @POST("chatroom/v1.0/chatroom/updataBackgound")
    Observable<BaseResponse> updataBackgound(@Body RequestBody builde);


    // 获取手机联系人列表
    @POST("usercenter/v1.0/sys-usercenter/getPhoneLinkManList")
    Observable<BaseResponse<PhoneLinkManListVOList>> getPhoneLinkManList(@Body RequestBody builde);

    // 聊天室列表
    @POST("chatroom/v1.0/chatroom/selectChatroomList")
    Observable<BaseResponse<selectChatroomListEntity>> selectChatroomList(@Body RequestBody builde);

    /**
     * Reads chatroom/selectRoomRoot into selectRoomRootEntity. updataRoomRoot below posts to the
     * sibling path in the same chatroom group.
     */
    @POST("chatroom/v1.0/chatroom/selectRoomRoot")
    Observable<BaseResponse<selectRoomRootEntity>> selectRoomRoot(@Body RequestBody builde);

    /**
     * 【聊天室头像查看资料接口】
     */
    @POST("chatroom/v1.0/chatroom/getChatRoomUserInfo")
    Observable<BaseResponse<ChatRoomUserInfoEntity>> getChatRoomUserInfo(@Body RequestBody builde);

    /**
     * 聊天室在线用户
     */
    @POST("chatroom/v1.0/chatroomMembers/getOnlineUser")
    Observable<BaseResponse<OnlineUserEntity>> getOnlineUser(@Body RequestBody builde);

    /**
     * 商品列表
     */
    @POST("usercenter/v1.0/usergoods/list")
    Observable<BaseResponse<CommodityListEntity>> getCommodityList(@Body RequestBody builde);


    /**
     * Sibling of selectRoomRoot. The reply is untyped, so any fresh state can only be obtained
     * through another selectRoomRoot call.
     */
    @POST("chatroom/v1.0/chatroom/updataRoomRoot")
    Observable<BaseResponse> updataRoomRoot(@Body RequestBody builde);


    /**
     * 查询我的关注以及关注我的
     */
    @POST("usercenter/v1.0/attention/checkmeAttention")
    Observable<BaseResponse<CheckmeAttentionBean>> checkmeAttention(@Body RequestBody builde);

    /**
     * 编辑商品
     */
    @POST("usercenter/v1.0/usergoods/edit")
    Observable<BaseResponse> edit(@Body RequestBody builde);

    /**
     * 解除禁言
     */
    @POST("broadcast/v1.0/forbidden/removeForbidden")
    Observable<BaseResponse> LiveremoveForbidden(@Body RequestBody builde);

    /**
     * Posts to chatroom/getThisReturns with the caller's body and parses the reply into
     * getThisReturnsEntityEntity.
     */
    @POST("chatroom/v1.0/chatroom/getThisReturns")
    Observable<BaseResponse<getThisReturnsEntityEntity>> getThisReturns(@Body RequestBody builde);

    /**
     * Reads consume stars with no body. getConsumeStarsEntity is distinct from CurrentBean, which
     * getCurrentConsumeStarAndPeas returns.
     */
    @POST("userprofit/v1.0/consumestar/getConsumeStars")
    Observable<BaseResponse<getConsumeStarsEntity>> getConsumeStars();

    /**
     * 获取活动列表
     */
    @POST("usercenter/v1.0/activity/getActivityList")
    Observable<BaseResponse<ActivitysBean>> getActivityList();

    /**
     * 聊天室点歌
     */
    @POST("chatroom/v1.0/chatroomMembers/chooseSong")
    Observable<BaseResponse> chooseSong(@Body RequestBody builde);

    /**
     * 进出聊天室
     */
    @POST("chatroom/v1.0/chatroomMembers/intoAndOut")
    Observable<BaseResponse> intoAndOut(@Body RequestBody builde);

    /**
     * 聊天室申请上麦
     */
    @POST("chatroom/v1.0/chatroomOnlineApply/memberOnlineApply")
    Observable<BaseResponse<memberOnlineApplyEntity>> memberOnlineApply(@Body RequestBody builde);

    /**
     * 聊天室取消上麦
     */
    @POST("chatroom/v1.0/chatroomMembers/cancelOnlineMember")
    Observable<BaseResponse> cancelOnlineMember(@Body RequestBody builde);

    /**
     * 注册时选择地区获取接口
     *
     * @param builde
     * @return
     */
    @POST("usercenter/v1.0/worldCountry/getProvinceOrCity")
    Observable<BaseResponse<LocationListEntity>> getProvinceOrCity(@Body RequestBody builde);

    /**
     * 注册时选择查询国家接口
     */
    @POST("usercenter/v1.0/worldCountry/getCountry")
    Observable<BaseResponse<LocationListEntity>> getCountry();

    /**
     * 注册判断重复接口
     */
    @POST("auth/v1.0/getRepeatCode")
    Observable<BaseResponse> getRepeatCode();

    /**
     * 实名认证
     */
    @POST("usercenter/v1.0/nameAuthentication/certify")
    Observable<BaseResponse> initialize(@Body RequestBody builde);

    /**
     * 创建聊天室
     */
    @POST("chatroom/v1.0/chatroom/createChatRoom")
    Observable<BaseResponse<createChatRoomEntity>> createChatRoom(@Body RequestBody builde);

    /**
     * 当前观众用户点歌队列List
     */
    @POST("chatroom/v1.0/chatroomSing/singSongList")
    Observable<BaseResponse<SingSongListEntity>> singSongList(@Body RequestBody builde);

    /**
     * 接受邀请or 申请上麦--用户开关接口
     */
    @POST("chatroom/v1.0/chatroomMembers/ownerAgree")
    Observable<BaseResponse> ownerAgree(@Body RequestBody builde);


    /**
     * Reads configalive settings with no body. updataConfigAlive takes this same ConfigAliveEntity
     * type as its request, so a fetched object can be posted back directly.
     */
    @POST("usercenter/v1.0/configalive/getConfigAlive")
    Observable<BaseResponse<ConfigAliveEntity>> getConfigAlive();

    /**
     * Unlike most methods, the body is a ConfigAliveEntity bean rather than a RequestBody.
     * Retrofit serializes it with the converter registered on its builder, so that converter's
     * mapping of the bean's fields decides what is sent.
     */
    @POST("usercenter/v1.0/configalive/updataConfigAlive")
    Observable<BaseResponse> updataConfigAlive(@Body ConfigAliveEntity builde);

    /**
     * 获取常规设置
     */
    @POST("usercenter/v1.0/configgeneral/getConfigGeneral")
    Observable<BaseResponse<ConfigGeneralEntity>> getConfigGeneral();

    /**
     * 更新常规设置
     */
    @POST("usercenter/v1.0/configgeneral/upbadaConfigGeneral")
    Observable<BaseResponse> upbadaConfigGeneral(@Body ConfigGeneralEntity builde);

    /**
     * 消息通知设置
     */
    @POST("usercenter/v1.0/configmessage/getConfigMessage")
    Observable<BaseResponse<ConfigMessageEntity>> getConfigMessage();

    /**
     * 更新消息通知设置
     */
    @POST("usercenter/v1.0/configmessage/updataConfigMessage")
    Observable<BaseResponse> updataConfigMessage(@Body ConfigMessageEntity builde);

    /**
     * 隐私设置
     */
    @POST("usercenter/v1.0/configPrivacy/getConfigPrivacy")
    Observable<BaseResponse<ConfigPrivacyEntity>> getConfigPrivacy();

    /**
     * 更新隐私设置
     */
    @POST("usercenter/v1.0/configPrivacy/updataConfigPrivacy")
    Observable<BaseResponse> updataConfigPrivacy(@Body ConfigPrivacyEntity entity);

    //获取用户配置帮助信息
    @POST("usercenter/v1.0/userConfigHelp/getUserConfigHelp")
    Observable<BaseResponse<QQInfo>> getUserConfigHelp();

    //获取修复文件
    @POST("usercenter/v1.0/appVersionControl/getLastRepairFile")
    Observable<BaseResponse<LastRepairFileEntity>> getLastRepairFile();

    //获取最新版本
    @POST("usercenter/v1.0/appVersionControl/getLatestEdition")
    Observable<BaseResponse<VersionInfo>> getLatestEdition(@Body RequestBody builde);

    /**
     * 获取用户配置
     */
    @POST("usercenter/v1.0/userconfig/getUserConfig")
    Observable<BaseResponse<UserConfigEntity>> getUserConfig();

    /**
     * 家族成员周榜
     */
    @POST("usercenter/v2.0/familyMemberWeeklyRank/getFamilyMemberWeeklyRank")
    Observable<BaseResponse<FamilyRankListEntity>>getFamilyMemberWeeklyRank(@Body RequestBody builde);
    /**
     * 检查家族成员身份
     */
    @POST("usercenter/v1.0/familymember/checkFamilyUser")
    Observable<BaseResponse<CheckFamilyUser>> checkFamily();

    /**
     * 家族成员收益流水
     */
    @POST("usercenter/v1.0/familyMemberProfitFlow/getFamilyMemberProfitFlow")
    Observable<BaseResponse<listProfitLiveDailyBillEntity>> getFamilyMemberProfitFlow(@Body RequestBody builde);

    /**
     * 加入家族
     */
    @POST("usercenter/v1.0/familymember/familyUserApply")
    Observable<BaseResponse> familyUserApply(@Body RequestBody builde);

    /**
     * 申请家族消息
     */
    @POST("usercenter/v1.0/familymember/familyApplyList")
    Observable<BaseResponse<PhoneLinkManListVOList>> familyApplyList(@Body RequestBody builde);

    /**
     * 创建家族
     */
    @POST("usercenter/v1.0/familyInfo/createFamily")
    Observable<BaseResponse> createFamily(@Body RequestBody builde);

    /**
     * 搜索家族接口
     */
    @POST("usercenter/v1.0/familyInfo/searchName")
    Observable<BaseResponse<FamilyRankListEntity>> searchName(@Body RequestBody builde);

    /**
     * 接口修改相关家庭成员的权限（拒绝与允许）
     */
    @POST("usercenter/v1.0/familymember/familyMangerReview")
    Observable<BaseResponse> familyMangerReview(@Body RequestBody builde);

    /**
     * 家族详情
     */
    @POST("usercenter/v1.0/familyInfo/selectFamilyDetail")
    Observable<BaseResponse<selectFamilyDetailVO>> selectFamilyDetail(@Body RequestBody builde);

    /**
     * 家族成员信息
     */
    @POST("usercenter/v1.0/familyInfo/getMemberInfo")
    Observable<BaseResponse<ChatRoomUserInfoEntity>> getMemberInfo(@Body RequestBody builde);

    /**
     * 移除家族成员
     */
    @POST("usercenter/v1.0/familymember/removeFamilyMember")
    Observable<BaseResponse> removeFamilyMember(@Body RequestBody builde);

    /**
     * Posts to familymember/setCancelMember with the caller's body. The reply is untyped, like
     * that of removeFamilyMember above.
     */
    @POST("usercenter/v1.0/familymember/setCancelMember")
    Observable<BaseResponse> setCancelMember(@Body RequestBody builde);


    //家族成员排行版（日周）
    @POST("usercenter/v1.0/familyMemberRank/getFamilyMemberRanks")
    Observable<BaseResponse<FamilyRankListEntity>>getFamilyMemberRanks(@Body RequestBody builde);
    /**
     * Reads familyInfo/getFamilyUserList. FamilyRankListEntity is shared with
     * getFamilyMemberWeeklyRank, getFamilyMemberRanks and searchName, so that bean has to fit all
     * four responses.
     */
    @POST("usercenter/v1.0/familyInfo/getFamilyUserList")
    Observable<BaseResponse<FamilyRankListEntity>>getFamilyUserList(@Body RequestBody builde);

    /**
     * Posts to song-room-choose/micorderRoom and parses the reply as micorderRoomEntity.
     * addChooseRoom and songEnds are in the same path group.
     */
    @POST("song/v1.0/song-room-choose/micorderRoom")
    Observable<BaseResponse<micorderRoomEntity>> micorderRoom(@Body RequestBody builde);

    /**
     * Posts to song-room-micorder/delMicGiftUser with an untyped reply. It shares the micorder
     * group with setMicTime, topMicorder and switchMicorder.
     */
    @POST("song/v1.0/song-room-micorder/delMicGiftUser")
    Observable<BaseResponse>delMicGiftUser(@Body RequestBody builde);
    /**
     *设置麦序时间
     */
    @POST("song/v1.0/song-room-micorder/setMicTime")
    Observable<BaseResponse> setMicTime(@Body RequestBody builde);
    /**
     *    置顶点歌列表
     */
    @POST("song/v1.0/song-room-micorder/topMicorder")
    Observable<BaseResponse>topMicorder(@Body RequestBody builde);

    /**
     *   推荐列表（关注）
     */
    @POST("song/v1.0/room/queryFollowSongRoom")
    Observable<BaseResponse<queryFollowSongRoomEntity>> queryFollowSongRoom(@Body RequestBody builde);

    /**
     *   推荐列表
     */
    @POST("song/v1.0/room/queryRecommendSongRoom")
    Observable<BaseResponse<queryRecommendSongRoomEntity>> queryRecommendSongRoom(@Body RequestBody builde);

    /**
     *   查询是否是管理员
     */
    @POST("song/v1.0/room/queryAdmin")
    Observable<BaseResponse<queryAdminEntity>> queryAdmin(@Body RequestBody builde);

    /**
     * Posts to song-room-onlineuser/queryBeClockedUser and parses the reply into
     * queryBeClockedUserEntity. The paired queryClockedUser further down returns an untyped
     * BaseResponse instead.
     */
    @POST("song/v1.0/song-room-onlineuser/queryBeClockedUser")
    Observable<BaseResponse<queryBeClockedUserEntity>> queryBeClockedUser(@Body RequestBody builde);

    /**
     * 切歌
     */
    @POST("song/v1.0/song-room-micorder/switchMicorder")
    Observable<BaseResponse> switchMicorder(@Body RequestBody builde);

    /**
     * 设置管理员、主持、嘉宾
     */
    @POST("song/v1.0/room/updateUserToAdminHostGuestByRoomId")
    Observable<BaseResponse>updateUserToAdminHostGuestByRoomId(@Body RequestBody builde);

    /**
     * The number three is part of the endpoint name and not a parameter of this method. The reply
     * is parsed as queryTopThreeFansEntity.
     */
    @POST("song/v1.0/song-room-onlineuser/queryTopThreeFans")
    Observable<BaseResponse<queryTopThreeFansEntity>>queryTopThreeFans(@Body RequestBody builde);

    /**
     * Posts to song-room-onlineuser/queryUserByHead with the caller's body and parses the reply as
     * queryUserByHeadEntity.
     */
    @POST("song/v1.0/song-room-onlineuser/queryUserByHead")
    Observable<BaseResponse<queryUserByHeadEntity>>queryUserByHead(@Body RequestBody builde);

    /**
     * Paired with queryBeClockedUser but declared with a raw BaseResponse, so its reply payload is
     * not bound to a type.
     */
    @POST("song/v1.0/song-room-onlineuser/queryClockedUser")
    Observable<BaseResponse>queryClockedUser(@Body RequestBody builde);
    /**
     * 签到
     *
     */
    @POST("usercenter/v2.0/sysUserSignRecord/userSign")
    Observable<BaseResponse> userSign();
    /**
     * 查询签到状态
     */
    @POST("usercenter/v2.0/sysUserSignRecord/queryUserSignState")
    Observable<BaseResponse<SignInListEntity>> queryUserSignState();
    /**
     * 检查分享商品
     * */
    @POST("usercenter/v1.0/configShareGoods/checkShareGoods")
    Observable<BaseResponse<CheckShareGoodsEntity>>checkShareGoods();

    /**
     * 商品置顶列表
     * */
    @POST("usercenter/v1.0/usergoods/checkTopGoods")
    Observable<BaseResponse<CheckTopGoodsBean>>checkTopGoods();

    /**
     * Posts with no body to configShareGoods/addApplyStatus, and the reply is untyped.
     * checkShareGoods is the typed read in the same group.
     */
    @POST("usercenter/v1.0/configShareGoods/addApplyStatus")
    Observable<BaseResponse>addApplyStatus();

    /**
     * 视频推广
     */
    @POST("video/v1.0/video-info/memberVideoPromotion")
    Observable<BaseResponse>memberVideoPromotion(@Body RequestBody builde);
    /**
     * 校验聊天室密码
     */
    @POST("chatroom/v1.0/chatroomMembers/checkPassWord")
    Observable<BaseResponse>checkPassWord(@Body RequestBody builde);

    /**
     * Posts to chatroom/attentionOwner with an untyped reply. It is a different path from
     * addAttention, which is in the user-center attention group.
     */
    @POST("chatroom/v1.0/chatroom/attentionOwner")
    Observable<BaseResponse>attentionOwner(@Body RequestBody builde);

    /**
     * 好友pk
     */
    @POST("broadcast/v1.0/pk/friendPk")
    Observable<BaseResponse<FriendPkEntity>>friendPk(@Body RequestBody builde);
    /**
     * pk继续
     */
    @POST("broadcast/v1.0/pk/continuePk")
    Observable<BaseResponse<ContinuePkEntity>>continuePk(@Body RequestBody builde);

    /**
     * 兑换校验
     */
    @POST("userprofit/v1.0/userwallet/checkConversion")
    Observable<BaseResponse<checkConversionEntity>>checkConversion(@Body RequestBody builde);

    /**
     * 抢红包
     */
    @POST("broadcast/v1.0/grabred/grabRedPacket")
    Observable<BaseResponse<grabRedPacketEntity>>grabRedPacket(@Body RequestBody builde);
    /**
     * 抢红包记录
     */
    @POST("broadcast/v1.0/redpacket/grabList")
    Observable<BaseResponse<grabListEntity>>grabList(@Body RequestBody builde);
    /**
     * 活动抢红包
     */
    @POST("activities/v2.0/redpacket/grabRedPacket")
    Observable<BaseResponse<grabRedPacketEntity>>ActgrabRedPacket(@Body RequestBody builde);
    /**
     * 活动红包信息
     */
    @POST("activities/v2.0/redpacket/redPacketInfo")
    Observable<BaseResponse<RedPacketInfoEntity>>redPacketInfo(@Body RequestBody builde);
    /**
     * 查询直播点歌列表队列
     */
    @POST("song/v1.0/song-room-micorder/getMicorderList")
    Observable<BaseResponse<getMicorderListEntity>>getMicorderList(@Body RequestBody builde);

    /**
     * Posts to userwallet/grant with an untyped reply. Each subscription sends one request, so
     * re-subscribing repeats it on the server.
     */
    @POST("userprofit/v1.0/userwallet/grant")
    Observable<BaseResponse>grant(@Body RequestBody builde);

    /**
     * 歌曲结束
     */
    @POST("song/v1.0/song-room-choose/songEnds")
    Observable<BaseResponse>songEnds(@Body RequestBody builde);
    /**
     * 当前歌曲礼物列表
     */
    @POST("song/v1.0/song-room-micorder/currentSongGiftsList")
    Observable<BaseResponse<currentSongGiftsListEntity>>currentSongGiftsList(@Body RequestBody builde);
    /**
     * K歌房送礼物
     */
    @POST("song/v1.0/song-room-micorder/sendGifts")
    Observable<BaseResponse>KtvsendGifts(@Body RequestBody builde);

    /**
     * Posts to song-room-onlineuser/deleteAdmin with an untyped reply. Role assignment goes
     * through the separate updateUserToAdminHostGuestByRoomId path.
     */
    @POST("song/v1.0/song-room-onlineuser/deleteAdmin")
    Observable<BaseResponse>deleteAdmin(@Body RequestBody builde);

    /**
     * Host counterpart of deleteAdmin: it posts to deleteHost in the same online-user group, also
     * with an untyped reply.
     */
    @POST("song/v1.0/song-room-onlineuser/deleteHost")
    Observable<BaseResponse>deleteHost(@Body RequestBody builde);

    /**
     * 发红包
     */
    @POST("broadcast/v1.0/redpacket/sendRedPacket")
    Observable<BaseResponse<SendRedPacketEntity>>sendRedPacket(@Body RequestBody builde);

    /**
     * Posts to song-room-micorder/addMicorder with an untyped reply. getMicorderList is the typed
     * read in the same group.
     */
    @POST("song/v1.0/song-room-micorder/addMicorder")
    Observable<BaseResponse>addMicorder(@Body RequestBody builde);

    /**
     * Posts to broadcast members/setAdmin. cancelAdmin and allAdmins share the same members group.
     */
    @POST("broadcast/v1.0/members/setAdmin")
    Observable<BaseResponse>setAdmin(@Body RequestBody builde);

    /**
     * Posts to song-room-choose/addChooseRoom with an untyped reply, unlike micorderRoom in the
     * same group, which returns micorderRoomEntity.
     */
    @POST("song/v1.0/song-room-choose/addChooseRoom")
    Observable<BaseResponse>addChooseRoom(@Body RequestBody builde);

    /**
     * The Song prefix separates this from addBlacklist, which posts to the broadcast service's
     * blacklist path and has the same untyped reply.
     */
    @POST("song/v1.0/blacklist/addBlacklist")
    Observable<BaseResponse>SongaddBlacklist(@Body RequestBody builde);
    /**
     * Maps to song/v1.0/blacklist/removeBlacklist. SongRemoveBlacklist a few methods down maps to
     * the identical path, so both names send the same request.
     */
    @POST("song/v1.0/blacklist/removeBlacklist")
    Observable<BaseResponse>SongremoveBlacklist(@Body RequestBody builde);

    /**
     * Song-service counterpart of addForbidden. Both return ForbiddenEntity, as does
     * addChatRoonBlockMember, so a change to that bean affects all three parsers.
     */
    @POST("song/v1.0/blacklist/addForbidden")
    Observable<BaseResponse<ForbiddenEntity>>SongaddForbidden(@Body RequestBody builde);
    /**
     * Has the same path and signature as SongremoveBlacklist; the two differ only in the case of
     * one letter in the method name.
     */
    @POST("song/v1.0/blacklist/removeBlacklist")
    Observable<BaseResponse>SongRemoveBlacklist(@Body RequestBody builde);

    /**
     * Posts to song/v1.0/blacklist/removeForbidden. The broadcast equivalent is named
     * LiveremoveForbidden, so this unprefixed name belongs to the song service.
     */
    @POST("song/v1.0/blacklist/removeForbidden")
    Observable<BaseResponse>removeForbidden(@Body RequestBody builde);

    /**
     * Returns SongshowBlacklistEntity, a different type from the ShowBlacklistEntity returned by
     * the broadcast showBlacklist and by getUserBlackList.
     */
    @POST("song/v1.0/blacklist/showBlacklist")
    Observable<BaseResponse<SongshowBlacklistEntity>>SongshowBlacklist(@Body RequestBody builde);

    /**
     * Posts to song room/payVerify with an untyped reply, so any outcome the server reports
     * arrives only in the BaseResponse wrapper itself.
     */
    @POST("song/v1.0/room/payVerify")
    Observable<BaseResponse>payVerify(@Body RequestBody builde);

    /**
     * roomStatusBean comes from the com.telteria.live.bean package, not bean.entity like most results
     * here.
     */
    @POST("song/v1.0/room/roomStatus")
    Observable<BaseResponse<roomStatusBean>>roomStatus(@Body RequestBody builde);
    /**
     * 发送弹幕
     */
    @POST("song/v1.0/song-room-barrage/sendBarrage")
    Observable<BaseResponse>sendBarrage(@Body RequestBody builde);

    /**
     * Posts to song room/paySongAdmission with an untyped reply. Each subscription posts again, so
     * re-subscribing repeats the request.
     */
    @POST("song/v1.0/room/paySongAdmission")
    Observable<BaseResponse>paySongAdmission(@Body RequestBody builde);
    /**
     * Posts to song room/dissolveRoom with an untyped reply. KtvcloseRoom is the separate
     * closeRoom path in the same group and returns KtvCloseRoomEntity.
     */
    @POST("song/v1.0/room/dissolveRoom")
    Observable<BaseResponse>dissolveRoom(@Body RequestBody builde);

    /**
     * Posts to chatroomSing/switchSong, the group shared with optionSong and singSongList. It is
     * distinct from switchMicorder, which posts to the song service.
     */
    @POST("chatroom/v1.0/chatroomSing/switchSong")
    Observable<BaseResponse>switchSong(@Body RequestBody builde);

    /**
     * Posts to chatroomSing/optionSong with an untyped reply. singSongList is the typed read in
     * the same group.
     */
    @POST("chatroom/v1.0/chatroomSing/optionSong")
    Observable<BaseResponse>optionSong(@Body RequestBody builde);
    /**
     * 禁言
     */
    @POST("broadcast/v1.0/forbidden/addForbidden")
    Observable<BaseResponse<ForbiddenEntity>>addForbidden(@Body RequestBody builde);

    /**
     * Broadcast-service blacklist path. SongaddBlacklist and addChatRoonBlockMember cover the song
     * and chat room services, and blackAndRelieve covers the user center.
     */
    @POST("broadcast/v1.0/blacklist/addBlacklist")
    Observable<BaseResponse>addBlacklist(@Body RequestBody builde);

    /**
     * Broadcast counterpart of SongremoveBlacklist: it posts to
     * broadcast/v1.0/blacklist/removeBlacklist with an untyped reply.
     */
    @POST("broadcast/v1.0/blacklist/removeBlacklist")
    Observable<BaseResponse>removeBlacklist(@Body RequestBody builde);

    /**
     * Returns ShowBlacklistEntity, the same type getUserBlackList returns, so both blacklists
     * parse through one bean.
     */
    @POST("broadcast/v1.0/blacklist/showBlacklist")
    Observable<BaseResponse<ShowBlacklistEntity>>showBlacklist(@Body RequestBody builde);

    /**
     * Posts to broadcast room/ticketPrice but parses the reply as AddMembersEntity, the type
     * addMembers also returns, so both calls depend on that bean's fields.
     */
    @POST("broadcast/v1.0/room/ticketPrice")
    Observable<BaseResponse<AddMembersEntity>>ticketPrice(@Body RequestBody builde);

    /**
     * Posts to broadcast room/cancelAttention and parses the reply into addForbiddenEntity.
     * removeAttention in the user center is a separate path with an untyped reply.
     */
    @POST("broadcast/v1.0/room/cancelAttention")
    Observable<BaseResponse<addForbiddenEntity>>cancelAttention(@Body RequestBody builde);

    /**
     * Chat room blacklist path whose reply reuses ForbiddenEntity, the type returned by the
     * broadcast and song forbidden calls.
     */
    @POST("chatroom/v1.0/sysChatroomBlacklist/addChatRoonBlockMember")
    Observable<BaseResponse<ForbiddenEntity>>addChatRoonBlockMember(@Body RequestBody builde);

    /**
     * Counterpart of addChatRoonBlockMember in the sysChatroomBlacklist group, with an untyped
     * reply.
     */
    @POST("chatroom/v1.0/sysChatroomBlacklist/deleteChatRoonBlockMember")
    Observable<BaseResponse>deleteChatRoonBlockMember(@Body RequestBody builde);

    /**
     * A single path covers both directions named in addOrRelieveBlack. The method's only input is
     * the body, so only the body can tell the server which direction applies.
     */
    @POST("chatroom/v1.0/sysChatroomBlacklist/addOrRelieveBlack")
    Observable<BaseResponse>addOrRelieveBlack(@Body RequestBody builde);

    /**
     * Posts to chatroomMembers/checkBannedBlack with the caller's body and returns
     * CheckBannedBlackEntity.
     */
    @POST("chatroom/v1.0/chatroomMembers/checkBannedBlack")
    Observable<BaseResponse<CheckBannedBlackEntity>>checkBannedBlack(@Body RequestBody builde);

    /**
     * 用户黑名单列表
     */
    @POST("usercenter/v1.0/userBlacklist/getUserBlackList")
    Observable<BaseResponse<ShowBlacklistEntity>>getUserBlackList(@Body RequestBody builde);

    /**
     * 拉黑与解除拉黑
     */
    @POST("usercenter/v1.0/userBlacklist/blackAndRelieve")
    Observable<BaseResponse>blackAndRelieve(@Body RequestBody builde);

    /**
     * BlackStatusBean also comes from com.telteria.live.bean rather than bean.entity.
     */
    @POST("usercenter/v1.0/userBlacklist/cheackUserBlack")
    Observable<BaseResponse<BlackStatusBean>>cheackUserBlack(@Body RequestBody builde);

    /**
     * 举报
     */
    @POST("usercenter/v1.0/accusation/addAccusation")
    Observable<BaseResponse>addAccusation(@Body RequestBody builde);

    /**
     * Posts to chatroomMembers/checkAdmissionFee and returns checkAdmissionFeeEntity. The song
     * service's paySongAdmission is a different path in another service.
     */
    @POST("chatroom/v1.0/chatroomMembers/checkAdmissionFee")
    Observable<BaseResponse<checkAdmissionFeeEntity>>checkAdmissionFee(@Body RequestBody builde);


    /**
     * 聊天室成员列表
     */
    @POST("chatroom/v1.0/chatroomMembers/selectRoomMemberList")
    Observable<BaseResponse<selectRoomMemberListEntity>>selectRoomMemberList(@Body RequestBody builde);

    /**
     * 关闭K歌房
     */
    @POST("song/v1.0/room/closeRoom")
    Observable<BaseResponse<KtvCloseRoomEntity>>KtvcloseRoom(@Body RequestBody builde);
    /**
     * 更新K歌房
     */
    @POST("song/v1.0/room/updateRoom")
    Observable<BaseResponse>KtvupdateRoom(@Body RequestBody builde);
    /**
     * 更新直播间
     */
    @POST("broadcast/v1.0/room/updateRoom")
    Observable<BaseResponse>updateRoom(@Body RequestBody builde);
    /**
     *K歌房详情
     */
    @POST("song/v1.0/room/songRoomDetail")
    Observable<BaseResponse<SongRoomDetailEntity>>songRoomDetail(@Body RequestBody builde);

    /**
     * Song-service createRoom returning KtvCreateRoomEntity. The broadcast getCreateRoom is
     * different: it takes a CreateRoomBean and returns CreateRoomEntity.
     */
    @POST("song/v1.0/room/createRoom")
    Observable<BaseResponse<KtvCreateRoomEntity>>createRoom(@Body RequestBody builde);
    /**
     * Song-service enterRoom, not the broadcast addMembers, which posts to members/enterRoom. It
     * reuses KtvCreateRoomEntity from createRoom.
     */
    @POST("song/v1.0/room/enterRoom")
    Observable<BaseResponse<KtvCreateRoomEntity>>enterRoom(@Body RequestBody builde);
    /**
     * Song room/passwordVerify. The broadcast passwordVerify and the chat room checkPassWord are
     * separate paths with the same untyped reply.
     */
    @POST("song/v1.0/room/passwordVerify")
    Observable<BaseResponse>SongpasswordVerify(@Body RequestBody builde);
    /**
     * Posts to song room/getOnlinePeopleInfo with the caller's body and returns
     * getOnlinePeopleInfoEntity.
     */
    @POST("song/v1.0/room/getOnlinePeopleInfo")
    Observable<BaseResponse<getOnlinePeopleInfoEntity>>getOnlinePeopleInfo(@Body RequestBody builde);
    /**
     * Posts to broadcast room/fuzzyQuery and returns FuzzyQueryEntity. The method takes nothing
     * but the body, so any search input has to travel in it.
     */
    @POST("broadcast/v1.0/room/fuzzyQuery")
    Observable<BaseResponse<FuzzyQueryEntity>>fuzzyQuery(@Body RequestBody builde);
    /**
     * Posts to broadcast/v2.0/room/queryByXihaCode and parses the reply into QueryByXihaCodeEntiy.
     * The user-center selectUserByXihaCode is a separate path with an untyped reply.
     */
    @POST("broadcast/v2.0/room/queryByXihaCode")
    Observable<BaseResponse<QueryByXihaCodeEntiy>>queryByXihaCode(@Body RequestBody builde);
    /**
     * Returns nearbyRoomListEntity from the broadcast roomList group. nearbyVideoList on the video
     * service is a separate list typed NearbyBean.
     */
    @POST("broadcast/v1.0/roomList/nearbyRoomList")
    Observable<BaseResponse<nearbyRoomListEntity>>nearbyRoomList(@Body RequestBody builde);
    /**
     * Posts to roomList/attentionedRoomList and parses the reply into attentionedRoomListEntity.
     * recommendList in the same roomList group returns HomeRecommedBean.
     */
    @POST("broadcast/v1.0/roomList/attentionedRoomList")
    Observable<BaseResponse<attentionedRoomListEntity>>attentionedRoomList(@Body RequestBody builde);
    /**
     * 处理麦序
     */
    @POST("song/v1.0/song-room-onlineuser/handingMicorder")
    Observable<BaseResponse>handingMicorder(@Body RequestBody builde);
    /**
     * 退出房间
     */
    @POST("song/v1.0/song-room-onlineuser/exitRoom")
    Observable<BaseResponse>exitRoom(@Body RequestBody builde);
    /**
     * 主持人下麦
     */
    @POST("song/v1.0/song-room-onlineuser/hostLeaveMic")
    Observable<BaseResponse>hostLeaveMic(@Body RequestBody builde);
    /**
     * 主持人被下麦
     */
    @POST("song/v1.0/song-room-onlineuser/hostBeLeftMic")
    Observable<BaseResponse>hostBeLeftMic(@Body RequestBody builde);
    /**
     * 同意上麦
     */
    @POST("song/v1.0/song-room-onlineuser/handingAgree")
    Observable<BaseResponse>handingAgree(@Body RequestBody builde);

    /**
     * 嘉宾主持信息
     */
    @POST("song/v1.0/song-room-onlineuser/guestHostInfo")
    Observable<BaseResponse<guestHostInfoEntity>>guestHostInfo(@Body RequestBody builde);

    /**
     * Posts to song-room-onlineuser/onMicorderCurrentHost with the caller's body. The reply is
     * untyped, like those of hostLeaveMic and hostBeLeftMic above.
     */
    @POST("song/v1.0/song-room-onlineuser/onMicorderCurrentHost")
    Observable<BaseResponse>onMicorderCurrentHost(@Body RequestBody builde);

    /**
     * 下麦
     */
    @POST("song/v1.0/song-room-onlineuser/lowerWheat")
    Observable<BaseResponse>lowerWheat(@Body RequestBody builde);

    /**
     * 取消嘉宾
     */
    @POST("song/v1.0/song-room-onlineuser/cancelGuests")
    Observable<BaseResponse>cancelGuests(@Body RequestBody builde);

    /**
     * 管理员列表
     */
    @POST("broadcast/v1.0/members/allAdmins")
    Observable<BaseResponse<ContributionListEntity>>allAdmins(@Body RequestBody builde);
    /**
     * 取消管理员
     */
    @POST("broadcast/v1.0/members/cancelAdmin")
    Observable<BaseResponse>cancelAdmin(@Body RequestBody builde);

    /**
     *  查询直播间内排行榜积分和等级
     */
    @POST("userprofit/v2.0/starflow/richList")
    Observable<BaseResponse<LiverichList>>LiverichList(@Body RequestBody builde);

    /**
     *  K歌房排行榜
     */
    @POST("song/v1.0/room/richList")
    Observable<BaseResponse<SongrichListEntity>>SongrichList(@Body RequestBody builde);

    /**
     *商品操作
     */
    @POST("usercenter/v1.0/usergoods/optionGoods")
    Observable<BaseResponse>optionGoods(@Body RequestBody builde);

    /**
     * This is the only v2.1 path here. It returns CommodityBean, a different type from the
     * CommodityListEntity that getCommodityList returns from the usergoods path.
     */
    @POST("usercenter/v2.1/commodity/list")
    Observable<BaseResponse<CommodityBean>>commodity(@Body RequestBody builde);

    /**
     * Posts to usercenter/v2.0/userPicture/addPicture with an untyped reply, so nothing the server
     * sends back is bound to a type here.
     */
    @POST("usercenter/v2.0/userPicture/addPicture")
    Observable<BaseResponse>addPicture(@Body RequestBody builde);

    /**
     * 上报当前位置
     */
    @POST("usercenter/v1.0/currentPosition/auPosition")
    Observable<BaseResponse>auPosition(@Body RequestBody builde);

    /**
     * Reads userbackpack/getExposureNnmber with no body and parses the reply into PresentBean.
     */
    @POST("usercenter/v1.0/userbackpack/getExposureNnmber")
    Observable<BaseResponse<PresentBean>>getExposureNnmber();

    /**
     * Reads userStatus/getHorseHonorInfo with no body into HorseHonorEntity. The same userStatus
     * group also hosts the teenager protection calls.
     */
    @POST("usercenter/v1.0/userStatus/getHorseHonorInfo")
    Observable<BaseResponse<HorseHonorEntity>>getHorseHonorInfo();

    /**
     * Reads usePrivilege/selectPrivilege with no body. The result type, selectPrivilegeList, is
     * imported from bean.entity rather than wrapped in java.util.List, as getPopularMusicList's
     * result is.
     */
    @POST("usercenter/v1.0/usePrivilege/selectPrivilege")
    Observable<BaseResponse<selectPrivilegeList>>selectPrivilege();

    /**
     * 主播补贴
     */
    @POST("broadcast/v2.0/anchor-subsidy-record/canCollectionSubsidy")
    Observable<BaseResponse<CanCollectionSubsidyBean>>canCollectionSubsidy();

    /**
     * Posts with no body and parses the reply into EndPkEntiy, the same type EndPkEntiy() uses, so
     * both endpoints depend on that bean. canCollectionSubsidy is the typed check in the same
     * group.
     */
    @POST("broadcast/v2.0/anchor-subsidy-record/collectionSubsidy")
    Observable<BaseResponse<EndPkEntiy>>collectionSubsidy();

    /**
     * Posts to activities zyf/scene/open and parses the reply into OpenGhostActEntity. status
     * below reads from the same scene group.
     */
    @POST("activities/v2.0/zyf/scene/open")
    Observable<BaseResponse<OpenGhostActEntity>>openGhostAct(@Body RequestBody builde);

    /**
     * Posts to zyf/scene/status and parses the reply into StatusEntity, which is a different type
     * from the StatusBean that collectionMusicOptById returns.
     */
    @POST("activities/v2.0/zyf/scene/status")
    Observable<BaseResponse<StatusEntity>>status(@Body RequestBody builde);

    /**
     * This is the only qxf path here. It parses the reply into QixiLiveBuildingsNumberBean, which
     * comes from the com.telteria.live.bean package rather than bean.entity.
     */
    @POST("activities/v2.0/qxf/qixiLiveBuildingsNumber")
    Observable<BaseResponse<QixiLiveBuildingsNumberBean>>qixiLiveBuildingsNumber(@Body RequestBody builde);


}
