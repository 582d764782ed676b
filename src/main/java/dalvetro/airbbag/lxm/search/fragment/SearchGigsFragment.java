/*
 * Searches a paged list of passing-by offers by keyword and shows them in a vertical list. A
 * "search_buy22" event stores the keyword in mDecName and loads page 1 through getData(true).
 * Load-more calls getData(false) with the same keyword, using a page counter that each successful
 * response advances. Tapping a row opens HelpBringDetailActivity, or the login screen when no user
 * code is set. The chat button first checks membership in getMemberDesc and then starts a chat
 * with that row's user; incidPosition carries the row index between the click and the response.
 */
package dalvetro.airbbag.lxm.search.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringDetailActivity;
import dalvetro.airbbag.lxm.incidentally.adapter.IncidentallyAdapter;
import dalvetro.airbbag.lxm.incidentally.bean.IncidentallyBean;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索Gigs
 */
public class SearchGigsFragment extends BaseFragment {
  private RecyclerView recycler_help;
  private IncidentallyAdapter incidentallyAdapter;
  private LinearLayoutManager layoutManager;
  private List<IncidentallyBean.Data> incidentList = new ArrayList<>();
  private Intent intent;
  /**
   * Next page to request. A first load sets it to 1, and each successful response advances it.
   */
  private int page;//搜索代购页码，第一次调接口为1
  /**
   * Search keyword; it stays null until the first search event, and load-more does nothing while
   * it is null.
   */
  private String mDecName;
  /**
   * Row index from the latest click, read when the membership response arrives rather than at
   * click time.
   */
  private int incidPosition;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.fragment_search_gigs;
  }

  @Override
  protected void initViewsAndEvents() {
    recycler_help = mRootView.findViewById(R.id.recycler_help);
    layoutManager = new LinearLayoutManager(getContext());
    incidentallyAdapter = new IncidentallyAdapter(incidentList);
    recycler_help.setLayoutManager(layoutManager);
    recycler_help.setAdapter(incidentallyAdapter);

    incidentallyAdapter.setOnLoadMoreListener(() -> {
      if (mDecName == null) {
        return;
      }
      getData(false);
    }, recycler_help);

    //点击事件
    incidentallyAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (MyApplication.getUserCode().isEmpty()) {
        startActivity(new Intent(getContext(), LoginActivity.class));
      } else {
        incidPosition = position;
        intent = new Intent(getContext(), HelpBringDetailActivity.class);
        intent.putExtra("passingId", incidentList.get(position).getId());
        startActivityForResult(intent, 66);
      }
    });

    //条目子控件点击事件
    incidentallyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // Recorded before checking which child was tapped, so any child click updates the chat
      // target.
      incidPosition = position;
      int id = view.getId();
      if (id == R.id.tv_incident_chat) {
        if (MyApplication.getUserCode().isEmpty()) {
          startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
          getMemberDesc();
        }
      }
    });
  }

  //空实现
  @Override
  public BasePresenter creatPresenter() {
    // No presenter is used; every request in this class is made directly from the fragment.
    return null;
  }

  @Override
  protected boolean isBindEventBus() {
    return true;
  }

  //是否有AirClub
  public void getMemberDesc() {
    HashMap<String, String> params = new HashMap<>();
    params.put("user_id", MyApplication.getUserCode());
    ApiServer.getInstance()
      .url(UrlFactory.GET_MEMBER_DESC)
      .setParams(params)
      .execute(new LoadTasksCallBack() {
        @Override
        public void onFailed(int code, String msg) {

        }

        @Override
        public void onSuccess(String response) {
          JSONObject object;
          try {
            object = new JSONObject(response);
            // Only a "200" code leads anywhere; other codes, parse errors and network failures end
            // silently.
            if (object.optString("code").equals("200")) {
              JSONObject data = object.getJSONObject("data");
              // A missing "member" key reads as false and shows the join-first toast instead of
              // opening chat.
              boolean isMember = data.optBoolean("member");
              if (!isMember) {
                Toast.makeText(getContext(),
                  getString(R.string.please_join_the_airclub_first),
                  Toast.LENGTH_SHORT).show();
                return;
              }
              // The chat partner is the user of the row at incidPosition, taken from the currently
              // loaded list.
              ChatUtils.startChatActivity(incidentList.get(incidPosition).getUserId() + "",
                incidentList.get(incidPosition).getNickName(),
                incidentList.get(incidPosition).getAvatar(),
                getContext());
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      });
  }

  //获取代购数据
  private void getData(boolean isFirst) {
    // Only a first load resets paging; a load-more request sends whatever page the last success
    // left.
    if (isFirst) {
      page = 1;
    }
    HttpManger.getInstance()
      .getApiService(NetUrl.class)
      .getPassingByList(page, 20, mDecName)
      .subscribeWith(new ResultObserver<IncidentallyBean>() {
        @Override
        protected void onResult(IncidentallyBean bean) {
          // The page advances after every successful response, even an empty one. A failed first
          // load resets it to 1.
          page++;
          EmptyUtils.setAdapterEmptyView(incidentallyAdapter,
            getString(R.string.there_is_no_match_found),
            R.mipmap.ic_no_content);
          if (isFirst) {
            if (bean.getData() == null) {
              return;
            }
            // 20 is the page size sent to getPassingByList. A shorter first page means no further page
            // exists.
            if (bean.getData().size() < 20) {
              incidentallyAdapter.disableLoadMoreIfNotFullPage();
            } else {
              incidentallyAdapter.loadMoreComplete();
            }
          } else {
            // A null or empty later page ends load-more and leaves the list as it is.
            if (bean.getData() == null || bean.getData().size() == 0) {
              incidentallyAdapter.loadMoreEnd();
              return;
            } else {
              incidentallyAdapter.loadMoreComplete();
            }
          }

          if (isFirst) {
            incidentList.clear();
            incidentList.addAll(bean.getData());
            recycler_help.scrollToPosition(0);
            incidentallyAdapter.notifyDataSetChanged();
          } else {
            // For example, with 40 rows shown and 20 arriving, rows 40 to 59 are announced as
            // inserted.
            int preSize = incidentList.size();
            incidentList.addAll(bean.getData());
            incidentallyAdapter.notifyItemRangeInserted(preSize, bean.getData().size());
          }
        }

        @Override
        protected void onFailure(Throwable e, String errorMsg) {
          if (isFirst) {
            page = 1;
          } else {
            // page is not advanced on failure, so the retry asks for the same page again.
            incidentallyAdapter.loadMoreFail();
          }
        }
      });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventBusModel model) {
    Intent intent = model.getIntent();
    if (model == null) {
      return;
    }
    // Each matching event runs a fresh first-page search, replacing the current list with results
    // for the new keyword.
    if (model.getType().equals("search_buy22")) {
      mDecName = intent.getStringExtra("keyword");
      Logger.d(mDecName);
      getData(true);
    }
  }
}
