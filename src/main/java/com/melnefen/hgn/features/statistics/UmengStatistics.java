/*
 * Defines the string identifiers recorded as page views and click events for statistics, grouped
 * by screen: visited pages, live rooms, the personal center, the home page, the forum, videos,
 * teacher pages, fans and follows.
 */
package com.melnefen.hgn.features.statistics;

/**
 * Interface fields are implicitly public static final, so each is a compile-time constant inlined
 * into callers.
 */
public interface UmengStatistics {
    /**
     -Android

     -统计页面枚举值

     -进入mine
     */
    String teacherEcon = "  TeacherECon";
    /**
     * Leading spaces differ between constants and are part of each value; trimming or changing
     * them produces a different identifier.
     */
    String hisCollectedVideo = "  HisCollectedVideo";
    String hisCollectedInvitation = "   HisCollectedInvitation";
    String hisInvitation = "   HisInvitation";
    String hisLive = "   HisLive";

    /**
     -进入直播页面
     */
    String giftRank = "  GiftRank";
    String liveDesc = "  LiveDesc";
    /**
     * One leading space here, two in giftRank and liveDesc.
     */
    String liveDanmu = " LiveDanmu";

    /**
     -个人中心页面
     */
    String profile = "  Profile";
    String eConLeft = "  EConLeft";
    String mineGrade = "  MineGrade";
    String mineCollection = "  MineCollection";
    String setting = " Setting";

    /**
     -点击充值
     */
    String clickCharge = " clickCharge";

    /**
     -直接进入页面
     */
    String eConRule = "  EConRule";
    String gradeRule = "  GradeRule";
    String collectionOfLession = "  CollectionOfLession";
    String collectionOfInvitation = "   CollectionOfInvitation";
    String storeInfo = " StoreInfo";
    String instruction = "  Instruction";
    String feedBack = "  FeedBack";
    String latestVersion = "  LatestVersion";
    String quiteAccount = "  QuiteAccount";
    String mineInvitation = "   MineInvitation";
    String mineQr = "   MineQR";

    /**
     -关注直播老师进入主页
     */
    String personMainPage = "   PersonMainPage";

    /**
     -首页页面点击
     */
    String clickBanner = "clickBanner";
    /**
     * The home-page click identifiers carry no leading spaces.
     */
    String clickSign = "clickSign";
    String clickNotice = "clickNotice";
    String clickShake = "clickShake";
    String clickHotLession = "clickHotLession";
    String clickBoutiqueInvitation = "clickBoutiqueInvitation";

    /**
     -论坛页面点击
     -发布贴子
     -点赞贴子
     -收藏贴子
     -分享贴子
     -修改贴子分类
     -贴子大类切换
     */
    String publishInvitation = "PublishInvitation";
    /**
     * Spacing varies within this group: publishInvitation, zhanInvitation and shareInvitation have
     * none, the other three have one space each.
     */
    String zhanInvitation = "ZhanInvitation";
    String collectInvitation = " CollectInvitation";
    String shareInvitation = "ShareInvitation";
    String changeInvitationCategory = " ChangeInvitationCategory";
    String toInvitationCategoryPage = " toInvitationCategoryPage"; // 进入论坛分类页面

    /**
     -视频页面点击
     -改变视频分类
     */
    String changeVideoCategory = " ChangeVideoCategory";
    /**
     * This value starts with a lower-case letter, unlike changeVideoCategory.
     */
    String toVideoCategoryPage = " toVideoCategoryPage";



    /**
     -视频页面点击
     -视频评论
     -视频打分
     -视频播放点击
     */
    String commentVideo = "  CommentVideo";
    String scoreVideo = "  ScoreVideo";
    String playVideo = "  PlayVideo";



    /**
     -直播页面
     -进入预告直播间
     -进入正在播放的直播间
     -赠送礼物
     */
    String futureLive = " FutureLive";
    String nowOnLive = "  NowOnLive";
    String sendGift = "  SendGift";
    String chargeE = " ChargeE";

    /**
     教师主页行为
     -点击私聊按钮
     */
    String contacTa = " ContacTa";


    /**
     我的粉丝页面行为
     */
    String teacherFans = "  TeacherFans";
    /**
     * The teacher and member variants of fans and attention each use two leading spaces.
     */
    String memberFans = "  MemberFans";

    /**
     我的关注页面行为
     */
    String teacherAttention = "  TeacherAttention";
    String memberAttention = "  MemberAttention";
}
