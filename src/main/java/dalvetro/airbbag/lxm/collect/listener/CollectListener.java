/*
 * Callback contract for favorite, agree and follow results, where the byUser flag separates a
 * user's own action from a state check, plus one failure path.
 */
package dalvetro.airbbag.lxm.collect.listener;

import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;

public interface CollectListener {

    //收藏
    void demandGive(CollectBean collectBean,boolean byUser);
    //点赞
    void demandAgree(CollectBean collectBean,boolean byUser);

    //关注
    void followStatus(int status,String msg,boolean byUser);
    void collectFailure(String msg);

}
