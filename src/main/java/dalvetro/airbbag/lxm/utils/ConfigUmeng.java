/*
 * Sends one Umeng analytics event for a user action chosen by an integer code. A caller passes a
 * code and an Android Context to the single static method. The method switches on the code and
 * uses the code's decimal text as the event ID and a fixed Chinese description as the event label,
 * then passes both to MobclickAgent.onEvent. No state is kept between calls and no call order is
 * required; a code with no matching case sends nothing.
 */
package dalvetro.airbbag.lxm.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/*
 * umeng 配置文件，负责umeng中事件统计
 * */
public class ConfigUmeng {

    /**
     * Records the event for code i with MobclickAgent.onEvent(context, id, label). The id is
     * always the decimal string of i, so the code number is the key the counts are grouped under
     * and the label only describes the action. Only codes listed in the switch produce a call. Any
     * other value, including zero, negatives and anything above 233, goes to the default branch
     * and returns without sending anything. The context is passed on unchanged and is not checked
     * here. Nothing is returned, so a caller cannot tell whether an event was sent.
     */
    public static void clickUmeng(int i, Context context) {
        // Each case ends with break, so a matching code makes exactly one onEvent call and no case
        // falls through into the next one.
        switch (i) {
            // Codes start at 4; the values 0 through 3 have no case and reach the default branch.
            case 4: // 发布需求中添加不同类别按钮
                // i + "" turns the int into its decimal text, so code 4 is sent with event ID "4".
                // Every case uses this same expression, which keeps the sent ID equal to the case
                // label.
                MobclickAgent.onEvent(context, i + "", "点击发布需求中添加不同类别按钮");
                break;
            // Codes 5 and 6 are the two purchase paths on the publish-demand page, buy now and add
            // to cart, and they have separate IDs so each choice is counted on its own.
            case 5: // 发布需求页面中立即购买按钮
                MobclickAgent.onEvent(context, i + "", "点击发布需求页面中立即购买按钮");
                break;
            case 6: // 发布需求页面中添加购物车按钮
                MobclickAgent.onEvent(context, i + "", "点击发布需求页面中添加到购物车按钮");
                break;
            // Codes 7 and 8 repeat the add-same-category and buy-now actions from the shopping
            // cart, so they send IDs different from 4 and 5 even though the actions match.
            case 7: // 购物车中添加同类别按钮
                MobclickAgent.onEvent(context, i + "", "点击购物车中添加同类别按钮");
                break;
            case 8: // 购物车中立即购买按钮
                MobclickAgent.onEvent(context, i + "", "点击购物车中立即购买按钮");
                break;
            // Codes 9 through 12 follow the apply-to-buy-on-behalf flow: submitting the
            // application, and editing the price field first on the apply page and then on the
            // price submission page.
            case 9: // 申请代买中提交按钮
                MobclickAgent.onEvent(context, i + "", "点击申请代买中提交按钮");
                break;
            // Codes 10 and 11 record edits to a price field, not button taps; one event is sent
            // per call, so how often they are counted depends on when the caller invokes this
            // method.
            case 10: // 申请代买页面中价格输入框价格修改
                MobclickAgent.onEvent(context, i + "", "点击申请代买页面中价格输入框价格修改");
                break;
            case 11: // 代买提交价格页面中价格输入框修改
                MobclickAgent.onEvent(context, i + "", "点击代买提交价格页面中价格输入框修改");
                break;
            case 12: // 代买提交价格页面中提交按钮
                MobclickAgent.onEvent(context, i + "", "点击代买提交价格页面中提交按钮");
                break;

            // Codes 13 through 20 cover the buyer demand detail page. Unlike the labels for codes
            // 4 through 12, these labels do not begin with 点击. This changes only the label text,
            // not the event ID.
            case 13: // 买家需求详情页面中点击聊天按钮
                MobclickAgent.onEvent(context, i + "", "买家需求详情页面中点击聊天按钮");
                break;
            case 14: // 买家需求详情页面中点击用户头像
                MobclickAgent.onEvent(context, i + "", "买家需求详情页面中点击用户头像");
                break;
            case 15: // 买家需求详情页面中点赞按钮
                MobclickAgent.onEvent(context, i + "", "买家需求详情页面中点赞按钮");
                break;
            case 16: // 买家需求详情页面中评论按钮
                MobclickAgent.onEvent(context, i + "", "买家需求详情页面中评论按钮");
                break;
            // Share actions appear under many codes (17, 24, 122, 128, 133, 156, 184, 208, 229).
            // Each screen keeps its own ID, so a total for sharing across screens means adding
            // those codes together.
            case 17: // 买家需求详情页面中分享按钮
                MobclickAgent.onEvent(context, i + "", "买家需求详情页面中分享按钮");
                break;
            // Code 18 (apply to buy on behalf) and code 20 (the bottom apply-to-purchase button)
            // are different buttons on the same page and are counted under separate IDs.
            case 18: // 买家需求详情页面中申请代买按钮
                MobclickAgent.onEvent(context, i + "", "买家需求详情页面中申请代买按钮");
                break;
            case 19: // 买家需求详情页面中让他去买按钮
                MobclickAgent.onEvent(context, i + "", "买家需求详情页面中让他去买按钮");
                break;
            case 20: // 买家需求详情页面中底部申请购买按钮
                MobclickAgent.onEvent(context, i + "", "买家需求详情页面中底部申请购买按钮");
                break;

            // Codes 21 through 27 all carry the same short inline comment, so only the label
            // string tells them apart. The labels name chat, like, comment, share, view location,
            // view verification info and view bought item on the personal page's buy-on-behalf
            // tab.
            case 21: // 个人主页中帮代买页中
                MobclickAgent.onEvent(context, i + "", "个人主页中帮代买页中聊天按钮");
                break;
            case 22: // 个人主页中帮代买页中
                MobclickAgent.onEvent(context, i + "", "个人主页中帮代买页中点赞按钮");
                break;
            case 23: // 个人主页中帮代买页中
                MobclickAgent.onEvent(context, i + "", "个人主页中帮代买页中评论按钮");
                break;
            case 24: // 个人主页中帮代买页中
                MobclickAgent.onEvent(context, i + "", "个人主页中帮代买页中分享按钮");
                break;
            case 25: // 个人主页中帮代买页中
                MobclickAgent.onEvent(context, i + "", "个人主页中帮代买页中查看位置按钮");
                break;
            case 26: // 个人主页中帮代买页中
                MobclickAgent.onEvent(context, i + "", "个人主页中帮代买页中查看认证信息按钮");
                break;
            case 27: // 个人主页中帮代买页中
                MobclickAgent.onEvent(context, i + "", "个人主页中帮代买页中查看代买物品");
                break;

            // Codes 28 through 36 cover the rest of the personal home page. As with 21 through 27,
            // several inline comments are shortened and the label holds the full action.
            case 28: // 个人主页中
                MobclickAgent.onEvent(context, i + "", "个人主页中点击商店按钮");
                break;
            case 29: // 个人主页中
                MobclickAgent.onEvent(context, i + "", "个人主页中点击帖子按钮");
                break;
            case 30: // 个人主页中
                MobclickAgent.onEvent(context, i + "", "个人主页中点击评价按钮");
                break;
            // Code 31 (the view-bought-items button) and code 27 (viewing a bought item inside the
            // buy-on-behalf tab) send different IDs, so the two entry points are counted
            // separately.
            case 31: // 个人主页中点击查看代买物品按钮
                MobclickAgent.onEvent(context, i + "", "个人主页中点击查看代买物品按钮");
                break;
            case 32: // 个人主页中查看帖子
                MobclickAgent.onEvent(context, i + "", "个人主页中查看帖子");
                break;
            case 33: // 个人主页中
                MobclickAgent.onEvent(context, i + "", "个人主页中帖子中点赞按钮");
                break;
            case 34: // 个人主页中
                MobclickAgent.onEvent(context, i + "", "个人主页中商店中点赞按钮");
                break;
            case 35: // 个人主页中
                MobclickAgent.onEvent(context, i + "", "个人主页中商店中查看物品");
                break;
            case 36: // 个人主页中点击评价
                MobclickAgent.onEvent(context, i + "", "个人主页中点击评价");
                break;

            // Codes 37 through 63 belong to the home screen. They run from location and search at
            // the top, through banners, category shortcuts and buyer-demand filters, down to
            // recommended items.
            case 37: // 首页GPS定位按钮
                MobclickAgent.onEvent(context, i + "", "首页中点击GPS定位按钮");
                break;
            case 38: // 选择定位位置
                MobclickAgent.onEvent(context, i + "", "选择定位位置");
                break;
            case 39: // 首页中搜索输入框
                MobclickAgent.onEvent(context, i + "", "首页中点击搜索输入框");
                break;
            case 40: // 首页中点击消息icon
                MobclickAgent.onEvent(context, i + "", "首页中点击消息icon");
                break;
            case 41: // 首页中顶部banner
                MobclickAgent.onEvent(context, i + "", "首页中顶部banner");
                break;
            case 42: // 首页中点击热门分类按钮
                MobclickAgent.onEvent(context, i + "", "首页中点击热门分类按钮");
                break;
            // Codes 43 through 47 are the five fixed home-page category shortcuts, one ID per
            // category: beauty, tobacco-alcohol-food, fashion, appliances and jewelry. Another
            // category would need a new code, since reusing one would merge its counts with an
            // existing category.
            case 43: // 首页中点击美妆
                MobclickAgent.onEvent(context, i + "", "首页中点击美妆");
                break;
            case 44: // 首页中点击烟酒食品
                MobclickAgent.onEvent(context, i + "", "首页中点击烟酒食品");
                break;
            case 45: // 首页中点击时装
                MobclickAgent.onEvent(context, i + "", "首页中点击时装");
                break;
            case 46: // 首页中点击电器
                MobclickAgent.onEvent(context, i + "", "首页中点击电器");
                break;
            case 47: // 首页中点击珠宝
                MobclickAgent.onEvent(context, i + "", "首页中点击珠宝");
                break;
            // Codes 48 through 51 record the buyer-demand filter tabs on the home page: same city,
            // express, quick buy and confirm.
            case 48: // 首页中点击买家需求中同城
                MobclickAgent.onEvent(context, i + "", "首页中点击买家需求中同城");
                break;
            case 49: // 首页中点击买家需求中速递
                MobclickAgent.onEvent(context, i + "", "首页中点击买家需求中速递");
                break;
            case 50: // 首页中点击买家需求中快买
                MobclickAgent.onEvent(context, i + "", "首页中点击买家需求中快买");
                break;
            case 51: // 首页中点击买家需求中确认
                MobclickAgent.onEvent(context, i + "", "首页中点击买家需求中确认");
                break;
            case 52: // 首页中代买列表按钮
                MobclickAgent.onEvent(context, i + "", "首页中代买列表按钮");
                break;
            case 53: // 首页中车船按钮
                MobclickAgent.onEvent(context, i + "", "首页中车船按钮");
                break;
            case 54: // 首页中类目
                MobclickAgent.onEvent(context, i + "", "首页中类目");
                break;
            case 55: // 首页中顺带
                MobclickAgent.onEvent(context, i + "", "首页中顺带");
                break;
            case 56: // 首页中查看全部需求按钮
                MobclickAgent.onEvent(context, i + "", "首页中查看全部需求按钮");
                break;
            case 57: // 首页中查看推荐买家需求
                MobclickAgent.onEvent(context, i + "", "首页中查看推荐买家需求");
                break;
            case 58: // 首页中买家需求点赞按钮
                MobclickAgent.onEvent(context, i + "", "首页中买家需求点赞按钮");
                break;
            // Code 59 is the middle banner and code 41 the top banner, so the two banner positions
            // are counted under different IDs.
            case 59: // 首页中中部banner
                MobclickAgent.onEvent(context, i + "", "首页中中部banner");
                break;
            case 60: // 首页中点击爆款爆类按钮
                MobclickAgent.onEvent(context, i + "", "首页中点击爆款爆类按钮");
                break;
            case 61: // 首页中个人出售商品按钮
                MobclickAgent.onEvent(context, i + "", "首页中个人出售商品按钮");
                break;
            case 62: // 首页中点击帖子按钮
                MobclickAgent.onEvent(context, i + "", "首页中点击帖子按钮");
                break;
            case 63: // 首页中推荐个人出售商品
                MobclickAgent.onEvent(context, i + "", "首页中推荐个人出售商品");
                break;

            // Codes 64 through 68 are the five bottom navigation tabs: home, category, publish,
            // chat and mine.
            case 64: // 底部栏中首页按钮
                MobclickAgent.onEvent(context, i + "", "底部栏中首页按钮");
                break;
            case 65: // 底部栏中类目按钮
                MobclickAgent.onEvent(context, i + "", "底部栏中类目按钮");
                break;
            case 66: // 底部栏中发布按钮
                MobclickAgent.onEvent(context, i + "", "底部栏中发布按钮");
                break;
            case 67: // 底部栏中聊天按钮
                MobclickAgent.onEvent(context, i + "", "底部栏中聊天按钮");
                break;
            case 68: // 底部栏中我的
                MobclickAgent.onEvent(context, i + "", "底部栏中我的");
                break;
            // Codes 69 through 71 cover the items-for-sale page: search, like and opening an item.
            case 69: // 出售商品页面中搜索按钮
                MobclickAgent.onEvent(context, i + "", "出售商品页面中搜索按钮");
                break;
            case 70: // 出售商品页面中点赞按钮
                MobclickAgent.onEvent(context, i + "", "出售商品页面中点赞按钮");
                break;
            case 71: // 出售商品页面中查看出售商品
                MobclickAgent.onEvent(context, i + "", "出售商品页面中查看出售商品");
                break;
            // Codes 72 and 73 cover the report page; 72 counts checkbox selections and 73 the
            // final submit.
            case 72: // 举报页面中复选框选择
                MobclickAgent.onEvent(context, i + "", "举报页面中复选框选择");
                break;
            case 73: // 举报页面中提交按钮
                MobclickAgent.onEvent(context, i + "", "举报页面中提交按钮");
                break;
            // Codes 74 and 75 split search-page taps between history entries and recommended
            // searches.
            case 74: // 搜索页面中历史记录
                MobclickAgent.onEvent(context, i + "", "搜索页面中历史记录`");
                break;
            case 75: // 搜索页面中推荐搜索
                MobclickAgent.onEvent(context, i + "", "搜索页面中推荐搜索");
                break;
            case 76: // 发布顺带页面中提交按钮
                MobclickAgent.onEvent(context, i + "", "发布顺带页面中提交按钮");
                break;
            // Codes 77 and 78 cover the membership center and the level page; codes 85 through 89
            // further down track the related how-to-gain-experience buttons.
            case 77: // 会员中心页面中开通会员按钮
                MobclickAgent.onEvent(context, i + "", "会员中心页面中开通会员按钮");
                break;
            case 78: // 等级页面中如何获得经验按钮
                MobclickAgent.onEvent(context, i + "", "等级页面中如何获得经验按钮");
                break;
            // Codes 79 through 84 track the "my published" list in its pending-confirmation state,
            // with one ID per action on an entry.
            case 79: // 我发布的中待确认代买中查看地理位置按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待确认代买中查看地理位置按钮");
                break;
            case 80: // 我发布的中待确认代买中查看认证信息按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待确认代买中查看认证信息按钮");
                break;
            case 81: // 我发布的中待确认代买中让他去买按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待确认代买中让他去买按钮");
                break;
            case 82: // 我发布的中待确认代买中确认代买按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待确认代买中确认代买按钮");
                break;
            case 83: // 我发布的中待确认代买中取消订单按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待确认代买中取消订单按钮");
                break;
            case 84: // 我发布的中待确认代买中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待确认代买中删除订单按钮");
                break;
            // Codes 85 through 89 record which way of gaining experience a user picked from the
            // level page: publishing a demand, publishing a post, applying to buy on behalf, or
            // sharing a post or an item.
            case 85: // 我的等级中如何获取经验中发布代买需求按钮
                MobclickAgent.onEvent(context, i + "", "我的等级中如何获取经验中发布代买需求按钮");
                break;
            case 86: // 我的等级中如何获取经验中发布帖子按钮
                MobclickAgent.onEvent(context, i + "", "我的等级中如何获取经验中发布帖子按钮");
                break;
            case 87: // 我的等级中如何获取经验中申请代买按钮
                MobclickAgent.onEvent(context, i + "", "我的等级中如何获取经验中申请代买按钮");
                break;
            case 88: // 我的等级中如何获取经验中分享帖子按钮
                MobclickAgent.onEvent(context, i + "", "我的等级中如何获取经验中分享帖子按钮");
                break;
            case 89: // 我的等级中如何获取经验中分享商品按钮
                MobclickAgent.onEvent(context, i + "", "我的等级中如何获取经验中分享商品按钮");
                break;

            // Codes 90 and 91 cover the follow list (unfollow) and the fans list (follow).
            case 90: // 关注页面中取消关注按钮
                MobclickAgent.onEvent(context, i + "", "关注页面中取消关注按钮");
                break;
            case 91: // 粉丝页面中关注按钮
                MobclickAgent.onEvent(context, i + "", "粉丝页面中关注按钮");
                break;
            // Codes 92 through 117 follow the "my bought-on-behalf" orders tab by tab: applied,
            // accepted, purchased, receiving, evaluation and evaluated. Each tab has its own
            // actions, such as viewing details, cancelling or deleting the order.
            case 92: // 我代买的中聊天按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中聊天按钮");
                break;
            case 93: // 我代买的中已申请中查看需求详情
                MobclickAgent.onEvent(context, i + "", "我代买的中已申请中查看需求详情");
                break;
            case 94: // 我代买的中已申请中取消订单按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中已申请中取消订单按钮");
                break;
            case 95: // 我代买的中已申请中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中已申请中删除订单按钮");
                break;
            case 96: // 我代买的中已接单中提交购物小票按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中已接单中提交购物小票按钮");
                break;
            case 97: // 我代买的中已接单中查看需求详情
                MobclickAgent.onEvent(context, i + "", "我代买的中已接单中查看需求详情");
                break;
            // Cancel and delete buttons recur across the tabs of this section with consecutive
            // codes, so the code alone identifies both the tab and the action.
            case 98: // 我代买的中已接单中取消订单按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中已接单中取消订单按钮");
                break;
            case 99: // 我代买的中已接单中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中已接单中删除订单按钮");
                break;
            // Code 100 is the shipping submit in the purchased tab; code 118 later records the
            // submit on the logistics information page.
            case 100: // 我代买的中已购买中发货提交按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中已购买中发货提交按钮");
                break;
            case 101: // 我代买的中已购买中查看需求详情
                MobclickAgent.onEvent(context, i + "", "我代买的中已购买中查看需求详情");
                break;
            case 102: // 我代买的中已购买中取消订单按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中已购买中取消订单按钮");
                break;
            case 103: // 我代买的中已购买中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中已购买中删除订单按钮");
                break;
            case 104: // 我代买的中收货中中查看物流按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中收货中中查看物流按钮");
                break;
            case 105: // 我代买的中收货中中查看物流按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中收货中中查看物流按钮");
                break;
            case 106: // 我代买的中收货中中取消订单按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中收货中中取消订单按钮");
                break;
            case 107: // 我代买的中收货中中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中收货中中删除订单按钮");
                break;
            case 108: // 我代买的中收货中中查看需求详情
                MobclickAgent.onEvent(context, i + "", "我代买的中收货中中查看需求详情");
                break;
            case 109: // 我代买的中评价中查看物流按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中评价中查看物流按钮");
                break;
            case 110: // 我代买的中评价中评价按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中评价中评价按钮");
                break;
            case 112: // 我代买的中评价中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中评价中删除订单按钮");
                break;
            case 113: // 我代买的中评价中查看需求详情
                MobclickAgent.onEvent(context, i + "", "我代买的中评价中查看需求详情");
                break;
            case 114: // 我代买的中已评价中查看物流按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中已评价中查看物流按钮");
                break;
            case 115: // 我代买的中已评价中取消订单按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中已评价中取消订单按钮");
                break;
            case 116: // 我代买的中已评价中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我代买的中已评价中删除订单按钮");
                break;
            case 117: // 我代买的中已评价中查看需求详情
                MobclickAgent.onEvent(context, i + "", "我代买的中已评价中查看需求详情");
                break;
            // Codes 118 through 121 cover the logistics form and the comment page, where star
            // choice, text input and submit each have their own ID.
            case 118: // 物流信息中提交按钮
                MobclickAgent.onEvent(context, i + "", "物流信息中提交按钮");
                break;
            case 119: // 评论页面中星级选择
                MobclickAgent.onEvent(context, i + "", "评论页面中星级选择");
                break;
            case 120: // 评论页面中内容输入
                MobclickAgent.onEvent(context, i + "", "评论页面中内容输入");
                break;
            case 121: // 评论页面中提交按钮
                MobclickAgent.onEvent(context, i + "", "评论页面中提交按钮");
                break;

            // Codes 122 through 152 follow "my published" orders by status: awaiting payment,
            // paid, confirming, awaiting receipt, awaiting evaluation and evaluated. Share, edit,
            // cancel, delete, view and contact actions repeat under each status with distinct IDs.
            case 122: // 我发布的中待付款中分享按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待付款中分享按钮");
                break;
            case 123: // 我发布的中待付款中编辑按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待付款中编辑按钮");
                break;
            case 124: // 我发布的中待付款中付款按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待付款中付款按钮");
                break;
            case 125: // 我发布的中待付款中取消订单按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待付款中取消订单按钮");
                break;
            case 126: // 我发布的中待付款中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待付款中删除订单按钮");
                break;
            case 127: // 我发布的中待付款中查看需求按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待付款中查看需求按钮");
                break;
            case 128: // 我发布的中已付款中分享按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中已付款中分享按钮");
                break;
            case 129: // 我发布的中已付款中编辑按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中已付款中编辑按钮");
                break;
            case 130: // 我发布的中已付款中取消订单按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中已付款中取消订单按钮");
                break;
            case 131: // 我发布的中已付款中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中已付款中删除订单按钮");
                break;
            case 132: // 我发布的中已付款中查看需求按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中已付款中查看需求按钮");
                break;
            case 133: // 我发布的中确认中中分享按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中确认中中分享按钮");
                break;
            case 134: // 我发布的中确认中中编辑按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中确认中中编辑按钮");
                break;
            case 135: // 我发布的中确认中中取消订单按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中确认中中取消订单按钮");
                break;
            case 136: // 我发布的中确认中中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中确认中中删除订单按钮");
                break;
            case 137: // 我发布的中确认中中查看需求按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中确认中中查看需求按钮");
                break;
            case 138: // 我发布的中确认中中联系代买按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中确认中中联系代买按钮");
                break;
            case 139: // 我发布的中确认中中确认代买按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中确认中中确认代买按钮");
                break;
            case 140: // 我发布的中待收货中查看需求按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待收货中查看需求按钮");
                break;
            case 141: // 我发布的中待收货中联系代买按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待收货中联系代买按钮");
                break;
            // Code 142 confirms receipt. Codes 143 and 144 record, on the same awaiting-receipt
            // screen, changing the price and reminding the helper to send the receipt.
            case 142: // 我发布的中待收货中确认收货按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待收货中确认收货按钮");
                break;
            case 143: // 我发布的中待收货中修改价格按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待收货中修改价格按钮");
                break;
            case 144: // 我发布的中待收货中提醒发送小票按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待收货中提醒发送小票按钮");
                break;
            case 145: // 我发布的中待收货中查看物流信息按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待收货中查看物流信息按钮");
                break;
            case 146: // 我发布的中待评价中查看物流信息按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待评价中查看物流信息按钮");
                break;
            case 147: // 我发布的中待评价中评价按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待评价中评价按钮");
                break;
            case 148: // 我发布的中待评价中查看需求详情按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待评价中查看需求详情按钮");
                break;
            case 149: // 我发布的中待评价中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中待评价中删除订单按钮");
                break;
            case 150: // 我发布的中已评价中查看物流信息按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中已评价中查看物流信息按钮");
                break;
            case 151: // 我发布的中已评价中查看需求详情按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中已评价中查看需求详情按钮");
                break;
            case 152: // 我发布的中已评价中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我发布的中已评价中删除订单按钮");
                break;

            // Codes 153 through 159 cover the post list and the post detail page: comment input,
            // like, share, report, favorite and delete.
            case 153: // 我的帖子中点击帖子列表
                MobclickAgent.onEvent(context, i + "", "我的帖子中点击帖子列表");
                break;
            case 154: // 帖子详情页中评论输入框
                MobclickAgent.onEvent(context, i + "", "帖子详情页中评论输入框");
                break;
            case 155: // 帖子详情页中点赞按钮
                MobclickAgent.onEvent(context, i + "", "帖子详情页中点赞按钮");
                break;
            case 156: // 帖子详情页中分享按钮
                MobclickAgent.onEvent(context, i + "", "帖子详情页中分享按钮");
                break;
            case 157: // 帖子详情页中举报按钮
                MobclickAgent.onEvent(context, i + "", "帖子详情页中举报按钮");
                break;
            case 158: // 帖子详情页中收藏按钮
                MobclickAgent.onEvent(context, i + "", "帖子详情页中收藏按钮");
                break;
            case 159: // 帖子详情页中删除按钮
                MobclickAgent.onEvent(context, i + "", "帖子详情页中删除按钮");
                break;
            // Codes 160 through 166 cover the favorites tabs and their manage button, editing or
            // deleting a trip, and submitting feedback.
            case 160: // 我的收藏页中需求按钮
                MobclickAgent.onEvent(context, i + "", "我的收藏页中需求按钮");
                break;
            case 161: // 我的收藏页中商品按钮
                MobclickAgent.onEvent(context, i + "", "我的收藏页中商品按钮");
                break;
            case 162: // 我的收藏页中帖子按钮
                MobclickAgent.onEvent(context, i + "", "我的收藏页中帖子按钮");
                break;
            case 163: // 我的收藏页中管理按钮
                MobclickAgent.onEvent(context, i + "", "我的收藏页中管理按钮");
                break;
            case 164: // 我的行程中编辑按钮
                MobclickAgent.onEvent(context, i + "", "我的行程中编辑按钮");
                break;
            case 165: // 我的行程中删除按钮
                MobclickAgent.onEvent(context, i + "", "我的行程中删除按钮");
                break;
            case 166: // 意见反馈中提交按钮
                MobclickAgent.onEvent(context, i + "", "意见反馈中提交按钮");
                break;

            case 167: // 我买到的中联系卖家
                MobclickAgent.onEvent(context, i + "", "我买到的中联系卖家");
                break;
            case 168: // 我买到的中待付款中付款按钮
                MobclickAgent.onEvent(context, i + "", "我买到的中待付款中付款按钮");
                break;
            case 169: // 我买到的中待付款中取消按钮
                MobclickAgent.onEvent(context, i + "", "我买到的中待付款中取消按钮");
                break;
            case 170: // 我买到的中待付款中宝贝详情
                MobclickAgent.onEvent(context, i + "", "我买到的中待付款中宝贝详情");
                break;
            case 171: // 我买到的中待发货中提醒卖家发货
                MobclickAgent.onEvent(context, i + "", "我买到的中待发货中提醒卖家发货");
                break;
            case 172: // 我买到的中待发货中取消按钮
                MobclickAgent.onEvent(context, i + "", "我买到的中待发货中取消按钮");
                break;
            case 173: // 我买到的中待发货中宝贝详情
                MobclickAgent.onEvent(context, i + "", "我买到的中待发货中宝贝详情");
                break;
            case 174: // 我买到的中待收货中确认收货按钮
                MobclickAgent.onEvent(context, i + "", "我买到的中待收货中确认收货按钮");
                break;
            case 175: // 我买到的中待收货中查看物流按钮
                MobclickAgent.onEvent(context, i + "", "我买到的中待收货中查看物流按钮");
                break;
            case 176: // 我买到的中待收货中宝贝详情
                MobclickAgent.onEvent(context, i + "", "我买到的中待收货中宝贝详情");
                break;
            case 177: // 我买到的中交易成功中评价按钮
                MobclickAgent.onEvent(context, i + "", "我买到的中交易成功中评价按钮");
                break;
            case 178: // 我买到的中交易成功中查看物流按钮
                MobclickAgent.onEvent(context, i + "", "我买到的中交易成功中查看物流按钮");
                break;
            case 179: // 我买到的中交易成功中宝贝详情按钮
                MobclickAgent.onEvent(context, i + "", "我买到的中交易成功中宝贝详情按钮");
                break;
            case 180: // 我买到的中交易成功中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我买到的中交易成功中删除订单按钮");
                break;
            // Codes 181 through 200 cover the seller side in the same way. They record switching
            // between items and orders, actions on published items (polish, share, edit, delete),
            // then order actions for each status.
            case 181: // 我卖出的中商品按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中商品按钮");
                break;
            case 182: // 我卖出的中订单按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单按钮");
                break;
            case 183: // 我卖出的中已发布商品中擦亮按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中已发布商品中擦亮按钮");
                break;
            case 184: // 我卖出的中已发布商品中分享按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中已发布商品中分享按钮");
                break;
            case 185: // 我卖出的中已发布商品中编辑按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中已发布商品中编辑按钮");
                break;
            case 186: // 我卖出的中已发布商品中删除按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中已发布商品中删除按钮");
                break;
            case 187: // 我卖出的中订单中联系买家按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中联系买家按钮");
                break;
            case 188: // 我卖出的中订单中待付款中修改价格按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中待付款中修改价格按钮");
                break;
            case 189: // 我卖出的中订单中待付款中取消交易按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中待付款中取消交易按钮");
                break;
            case 190: // 我卖出的中订单中待付款中宝贝详情按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中待付款中宝贝详情按钮");
                break;
            case 191: // 我卖出的中订单中已付款中宝贝详情按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中已付款中宝贝详情按钮");
                break;
            case 192: // 我卖出的中订单中已付款中去发货按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中已付款中去发货按钮");
                break;
            case 193: // 我卖出的中订单中已付款中取消交易按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中已付款中取消交易按钮");
                break;
            case 194: // 我卖出的中订单中待收货中查看物流按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中待收货中查看物流按钮");
                break;
            case 195: // 我卖出的中订单中待收货中取消交易按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中待收货中取消交易按钮");
                break;
            case 196: // 我卖出的中订单中待收货中宝贝详情按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中待收货中宝贝详情按钮");
                break;
            case 197: // 我卖出的中订单中交易成功中查看物流按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中交易成功中查看物流按钮");
                break;
            case 198: // 我卖出的中订单中交易成功中评价按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中交易成功中评价按钮");
                break;
            case 199: // 我卖出的中订单中交易成功中删除订单按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中交易成功中删除订单按钮");
                break;
            case 200: // 我卖出的中订单中交易成功中宝贝详情按钮
                MobclickAgent.onEvent(context, i + "", "我卖出的中订单中交易成功中宝贝详情按钮");
                break;

            // Codes 201 through 212 cover browsing: category filter, sort and list, the brand
            // list, the hot-item page, and the item detail page with share, favorite, buy, add to
            // cart and recommendations.
            case 201: // 类目页中筛选
                MobclickAgent.onEvent(context, i + "", "类目页中筛选");
                break;
            case 202: // 类目页中排序
                MobclickAgent.onEvent(context, i + "", "类目页中排序");
                break;
            case 203: // 类目页中类目列表
                MobclickAgent.onEvent(context, i + "", "类目页中类目列表");
                break;
            case 204: // 类目页中添加购物车按钮
                MobclickAgent.onEvent(context, i + "", "类目页中添加购物车按钮");
                break;
            case 205: // 品牌页中品牌列表
                MobclickAgent.onEvent(context, i + "", "品牌页中品牌列表");
                break;
            case 206: // 品牌页中添加购物车按钮
                MobclickAgent.onEvent(context, i + "", "品牌页中添加购物车按钮");
                break;
            case 207: // 爆款爆类页中添加购物车按钮
                MobclickAgent.onEvent(context, i + "", "爆款爆类页中添加购物车按钮");
                break;
            case 208: // 商品详情页中分享按钮
                MobclickAgent.onEvent(context, i + "", "商品详情页中分享按钮");
                break;
            case 209: // 商品详情页中收藏按钮
                MobclickAgent.onEvent(context, i + "", "商品详情页中收藏按钮");
                break;
            case 210: // 商品详情页中购买按钮
                MobclickAgent.onEvent(context, i + "", "商品详情页中购买按钮");
                break;
            case 211: // 商品详情页中添加购物车按钮
                MobclickAgent.onEvent(context, i + "", "商品详情页中添加购物车按钮");
                break;
            case 212: // 商品详情页中推荐商品列表
                MobclickAgent.onEvent(context, i + "", "商品详情页中推荐商品列表");
                break;
            // Codes 213 through 216 cover the buy-on-behalf list: departure and destination
            // filters, opening an entry and chatting.
            case 213: // 代买列表出发点筛选
                MobclickAgent.onEvent(context, i + "", "代买列表出发点筛选");
                break;
            case 214: // 代买列表目的地筛选
                MobclickAgent.onEvent(context, i + "", "代买列表目的地筛选");
                break;
            case 215: // 代买列表列表项
                MobclickAgent.onEvent(context, i + "", "代买列表列表项");
                break;
            case 216: // 代买列表聊天按钮
                MobclickAgent.onEvent(context, i + "", "代买列表聊天按钮");
                break;
            // Codes 217 through 220, together with 222 and 223 below, track choices on the
            // buyer-demand order confirmation screen, ending with the pay button at 223.
            case 217: // 买家需求确认订单勾选开通会员
                MobclickAgent.onEvent(context, i + "", "买家需求确认订单勾选开通会员");
                break;
            case 218: // 买家需求确认订单选择快速购买还是确认购买
                MobclickAgent.onEvent(context, i + "", "买家需求确认订单选择快速购买还是确认购买");
                break;
            case 219: // 买家需求确认订单选择库存情况
                MobclickAgent.onEvent(context, i + "", "买家需求确认订单选择库存情况");
                break;
            case 220: // 买家需求确认订单选择价格差异
                MobclickAgent.onEvent(context, i + "", "买家需求确认订单选择价格差异");
                break;

            case 221: // 出售商品页面中搜索按钮
                MobclickAgent.onEvent(context, i + "", "出售商品页面中搜索按钮");
                break;
            case 222: // 买家需求确认订单选择购买地点
                MobclickAgent.onEvent(context, i + "", "买家需求确认订单选择购买地点");
                break;
            case 223: // 买家需求确认订单付款按钮
                MobclickAgent.onEvent(context, i + "", "买家需求确认订单付款按钮");
                break;
            // Codes 224 through 229 cover the detail view of an item a person listed for sale:
            // like, comment, favorite, buy now, chat and share.
            case 224: // 个人出售商品中点赞按钮
                MobclickAgent.onEvent(context, i + "", "个人出售商品点赞按钮");
                break;
            case 225: // 个人出售商品中点评论按钮
                MobclickAgent.onEvent(context, i + "", "个人出售商品点评论按钮");
                break;
            case 226: // 个人出售商品中点收藏按钮
                MobclickAgent.onEvent(context, i + "", "个人出售商品点收藏按钮");
                break;
            case 227: // 个人出售商品中点立即购买按钮
                MobclickAgent.onEvent(context, i + "", "个人出售商品点立即购买按钮");
                break;
            case 228: // 个人出售商品中点聊天按钮
                MobclickAgent.onEvent(context, i + "", "个人出售商品点聊天按钮");
                break;
            case 229: // 个人出售商品中点分享按钮
                MobclickAgent.onEvent(context, i + "", "个人出售商品点分享按钮");
                break;
            // Codes 230 through 233 record which kind of content a user chooses to publish: a
            // buyer demand, an item for sale, a post or a trip. Code 233 is the highest code
            // handled.
            case 230: // 发布买家需求按钮
                MobclickAgent.onEvent(context, i + "", "发布买家需求按钮");
                break;
            case 231: // 发布出售商品
                MobclickAgent.onEvent(context, i + "", "发布出售商品");
                break;
            case 232: // 发布帖子
                MobclickAgent.onEvent(context, i + "", "发布帖子");
                break;
            case 233: // 发布行程
                MobclickAgent.onEvent(context, i + "", "发布行程");
                break;

            // A code with no case ends here, and the method returns without calling Umeng, so an
            // unknown or mistyped code is ignored with no error raised.
            default:
                break;
        }
    }

}
