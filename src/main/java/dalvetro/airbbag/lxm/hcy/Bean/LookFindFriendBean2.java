/*
 * Friend entry that sorts for an alphabetical contact list. The constructor derives mPinYin from
 * nickName through TimeUtils.getPinYin and takes its upper-cased first character as the index
 * letter mLastName. compareTo places entries indexed "#" after lettered ones and orders the rest
 * by pinyin, ignoring case. setNickName does not recompute either value, so after a rename the
 * sort key still reflects the old name unless the setters for mPinYin and mLastName are also
 * called.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

import dalvetro.airbbag.lxm.hcy.util.TimeUtils;

/**
 * 好友数据
 */

public class LookFindFriendBean2 implements Comparable<LookFindFriendBean2>{
    private String id;
    private String nickName;
    private String avatar;
    private String remarks;
    private String friendsId; // 好友ID
    /**
     * Read by compareTo on the other entry, so a null set here would make compareToIgnoreCase fail
     * while sorting.
     */
    public String getmPinYin() {
        return mPinYin;
    }

    public void setmPinYin(String mPinYin) {
        this.mPinYin = mPinYin;
    }

    private String mPinYin;

    public String getmLastName() {
        return mLastName;
    }

    public void setmLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    private String mLastName;

    public LookFindFriendBean2(String id, String nickName, String avatar, String remarks, String friendsId) {
        this.id = id;
        this.nickName = nickName;
        this.avatar = avatar;
        this.remarks = remarks;
        this.friendsId = friendsId;
        // Index letter and pinyin come from a non-null nickName; otherwise the entry gets empty
        // pinyin and the "#" bucket, as compareTo needs them set.
        if (nickName != null) {
            //拿到拼音
            mPinYin = TimeUtils.getPinYin(nickName);
            //拿到首字母大写
            mLastName = mPinYin.substring(0, 1).toUpperCase();
            //判断是否为字母
            if (!mLastName.matches("[A-Z]")) {
                // A pinyin that starts with a digit or symbol, such as "3", does not match [A-Z]
                // and goes into the "#" bucket.
                mLastName = "#";
            }
        } else {
            mPinYin = "";
            mLastName = "#";
        }
    }

    public String getFriendsId() {
        return friendsId;
    }

    public void setFriendsId(String friendsId) {
        this.friendsId = friendsId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public int compareTo(LookFindFriendBean2 another) {
        // Example: an entry indexed "#" compared with one indexed "A" returns 1, so the "#" entry
        // sorts later.
        if (mLastName.equals("#") && !another.getmLastName().equals("#")) {
            return 1;
        } else if (!mLastName.equals("#") && another.getmLastName().equals("#")) {
            return -1;
        } else {
            // When both entries are lettered or both are "#", pinyin decides: "zhang" against "Li"
            // gives a positive value, so "Li" comes first; equal pinyin returns 0.
            return mPinYin.compareToIgnoreCase(another.getmPinYin());
        }
    }
}
