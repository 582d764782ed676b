/*
 * Part of the stand-in server (see StandInServer.java): the routes of posts, their comments and
 * reports. The likes, favourites and follows the post screen sends are MeRoutes'.
 */
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.intOf;
import static standin.server.StandInServer.intValue;
import static standin.server.StandInServer.now;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.StandInServer.stringOf;
import static standin.server.StandInServer.view;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class PostRoutes {
    private final StandInServer s;

    private PostRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        s.mergeSeed("seed-post.json");
        PostRoutes p = new PostRoutes(s);
        s.route("v1/post/getPostCatList", p::categories);
        s.route("v1/post/getPostList", p::postList);
        s.route("v1/post/getPostById", p::postById);
        s.route("v1/post/getMyPostList", p::myPosts);
        s.route("api/post/addOrUpdatePost", p::addOrUpdate);
        s.route("v1/post/addOrUpdatePost", p::addOrUpdate);
        s.route("v1/post/delPost", p::delete);
        s.route("user/comment/list", p::comments);
        s.route("user/comment/add", p::addComment);
        s.route("v1/user/saveComplaintInfo", p::report);
        s.route("v1/user/hasFansRelation", p::hasFansRelation);
    }

    private StandInServer.Reply categories(StandInServer.Request r) {
        List<JsonObject> cats = s.where("postCategories", c -> true);
        cats.sort(Comparator.comparingInt(c -> intOf(c, "seq")));
        return ok(StandInServer.views(cats, "id", "name", "name_cn"));
    }

    /**
     * Posts of catId (all when empty), only the popular ones for indexShow 1, whose title holds
     * title; order 1 newest first, 2 most liked first, else by id.
     */
    private StandInServer.Reply postList(StandInServer.Request r) {
        String catId = r.param("catId");
        String title = r.param("title") == null ? "" : r.param("title").trim().toLowerCase(Locale.ROOT);
        boolean popular = "1".equals(r.param("indexShow"));
        List<JsonObject> posts = s.where("posts", p -> (catId == null || catId.isEmpty() || catId.equals(stringOf(p, "catId")))
                && (!popular || intOf(p, "indexShow") == 1)
                && (title.isEmpty() || String.valueOf(stringOf(p, "title")).toLowerCase(Locale.ROOT).contains(title)));
        switch (intValue(r.param("order"), 0)) {
            case 1:
                posts.sort(Comparator.comparing((JsonObject p) -> String.valueOf(stringOf(p, "createTime"))).reversed());
                break;
            case 2:
                posts.sort(Comparator.comparingInt((JsonObject p) -> intOf(p, "praiseNum")).reversed());
                break;
            default:
                posts.sort(Comparator.comparingInt((JsonObject p) -> intOf(p, "id")).reversed());
        }
        return ok(rows(page(posts, r)));
    }

    private StandInServer.Reply postById(StandInServer.Request r) {
        JsonObject post = post(intValue(r.param("id"), -1));
        if (post == null) {
            return fail(500, "Post not found");
        }
        JsonObject v = row(post);
        v.addProperty("userId", intOf(post, "userId"));
        v.addProperty("content", stringOf(post, "content"));
        v.addProperty("video", stringOf(post, "video"));
        v.addProperty("createTime", stringOf(post, "createTime"));
        return ok(v);
    }

    private StandInServer.Reply myPosts(StandInServer.Request r) {
        int userId = intValue(r.param("userId"), -1);
        List<JsonObject> posts = s.where("posts", p -> intOf(p, "userId") == userId);
        posts.sort(Comparator.comparingInt((JsonObject p) -> intOf(p, "id")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject p : page(posts, r)) {
            JsonObject v = row(p);
            v.addProperty("content", stringOf(p, "content"));
            out.add(v);
        }
        return ok(out);
    }

    /** A new post of the caller, or the caller's own post of that id changed. */
    private StandInServer.Reply addOrUpdate(StandInServer.Request r) {
        int userId = s.requireUser(r);
        for (String field : new String[] {"title", "content", "catId", "images"}) {
            if (r.param(field) == null || r.param(field).trim().isEmpty()) {
                return fail(500, "Missing " + field);
            }
        }
        if (find("postCategories", intValue(r.param("catId"), -1)) == null) {
            return fail(500, "Unknown category: " + r.param("catId"));
        }
        JsonObject post;
        if (r.param("id") != null && !r.param("id").isEmpty()) {
            post = post(intValue(r.param("id"), -1));
            if (post == null) {
                return fail(500, "Post not found");
            }
            if (intOf(post, "userId") != userId) {
                return fail(403, "Not your post");
            }
        } else {
            post = new JsonObject();
            post.addProperty("id", s.nextId("posts", "id"));
            post.addProperty("userId", userId);
            post.addProperty("praiseNum", 0);
            post.addProperty("indexShow", 0);
            post.addProperty("createTime", now());
            s.list("posts").add(post);
        }
        String images = r.param("images").trim();
        post.addProperty("title", r.param("title").trim());
        post.addProperty("content", r.param("content").trim());
        post.addProperty("catId", r.param("catId").trim());
        post.addProperty("images", images);
        post.addProperty("image", images.split(",")[0]);
        post.addProperty("video", r.param("video") == null ? "" : r.param("video"));
        post.addProperty("videoGif", r.param("videoGif") == null ? "" : r.param("videoGif"));
        return ok(new JsonPrimitive(intOf(post, "id")));
    }

    private StandInServer.Reply delete(StandInServer.Request r) {
        int userId = s.requireUser(r);
        JsonObject post = post(intValue(r.param("id"), -1));
        if (post == null) {
            return fail(500, "Post not found");
        }
        if (intOf(post, "userId") != userId) {
            return fail(403, "Not your post");
        }
        s.list("posts").remove(post);
        return ok(null);
    }

    /** Comments of one item (type, typeId), newest first, each with its replies oldest first. */
    private StandInServer.Reply comments(StandInServer.Request r) {
        int type = intValue(r.param("type"), 0);
        String typeId = r.param("typeId");
        Integer self = r.token == null ? null : s.requireUser(r);
        List<JsonObject> top = s.where("comments", c -> intOf(c, "type") == type
                && String.valueOf(typeId).equals(stringOf(c, "typeId")) && intOf(c, "pid") == 0);
        top.sort(Comparator.comparingInt((JsonObject c) -> intOf(c, "id")).reversed());
        List<JsonObject> shown = page(top, r);
        JsonArray rows = new JsonArray();
        for (JsonObject c : shown) {
            JsonObject row = comment(c, self);
            JsonArray replies = new JsonArray();
            for (JsonObject reply : s.where("comments", x -> intOf(x, "pid") == intOf(c, "id"))) {
                replies.add(comment(reply, self));
            }
            row.add("replyList", replies);
            rows.add(row);
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", "success");
        body.addProperty("total", top.size());
        body.add("rows", rows);
        return StandInServer.raw(body);
    }

    /** A comment by the caller; pid names the comment it replies to, 0 for none. */
    private StandInServer.Reply addComment(StandInServer.Request r) {
        int userId = s.requireUser(r);
        String content = r.param("content") == null ? "" : r.param("content").trim();
        if (content.isEmpty()) {
            return fail(500, "Missing content");
        }
        int pid = intValue(r.param("pid"), 0);
        if (pid != 0 && s.where("comments", c -> intOf(c, "id") == pid).isEmpty()) {
            return fail(500, "Comment not found");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId("comments", "id"));
        c.addProperty("pid", pid);
        c.addProperty("type", intValue(r.param("type"), 0));
        c.addProperty("typeId", r.param("typeId"));
        c.addProperty("userId", userId);
        c.addProperty("content", content);
        c.addProperty("createTime", now());
        s.list("comments").add(c);
        return ok(new JsonPrimitive(intOf(c, "id")));
    }

    private StandInServer.Reply report(StandInServer.Request r) {
        int userId = s.requireUser(r);
        String content = r.param("content") == null ? "" : r.param("content").trim();
        if (content.isEmpty() || r.param("target_id") == null) {
            return fail(500, "Missing content or target");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId("complaints", "id"));
        c.addProperty("userId", userId);
        c.addProperty("targetId", r.param("target_id"));
        c.addProperty("catId", r.param("cat_id"));
        c.addProperty("content", content);
        c.addProperty("images", r.param("images"));
        s.list("complaints").add(c);
        return ok(null);
    }

    /** Whether fans_id follows user_id, as data 1 or 0. */
    private StandInServer.Reply hasFansRelation(StandInServer.Request r) {
        s.requireUser(r);
        return ok(new JsonPrimitive(follows(intValue(r.param("fans_id"), -1), intValue(r.param("user_id"), -1)).isEmpty() ? 0 : 1));
    }

    /** The caller's likes (MeRoutes keeps them) of one item. */
    private List<JsonObject> likes(int userId, int type, int targetId) {
        return s.where("praises", m -> intOf(m, "userId") == userId && intOf(m, "type") == type && intOf(m, "targetId") == targetId);
    }

    private List<JsonObject> follows(int fansId, int userId) {
        return s.where("follows", f -> intOf(f, "userId") == fansId && intOf(f, "followUserId") == userId);
    }

    private JsonObject post(int id) {
        return find("posts", id);
    }

    private JsonObject find(String list, int id) {
        List<JsonObject> found = s.where(list, p -> intOf(p, "id") == id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A post as the lists show it: its images, like count and author. */
    private JsonObject row(JsonObject post) {
        JsonObject v = view(post, "id", "title", "videoGif");
        v.addProperty("images", post.has("images") ? stringOf(post, "images") : stringOf(post, "image"));
        v.addProperty("amazingNum", intOf(post, "praiseNum"));
        JsonObject author = s.user(intOf(post, "userId"));
        if (author != null) {
            v.addProperty("nickName", stringOf(author, "nickName"));
            v.addProperty("avatar", stringOf(author, "avatar"));
        }
        return v;
    }

    private JsonArray rows(List<JsonObject> posts) {
        JsonArray out = new JsonArray();
        posts.forEach(p -> out.add(row(p)));
        return out;
    }

    private JsonObject comment(JsonObject c, Integer self) {
        JsonObject v = view(c, "id", "userId", "content", "createTime");
        v.addProperty("amazingNum", intOf(c, "amazingNum"));
        v.addProperty("amazed", self != null && !likes(self, 4, intOf(c, "id")).isEmpty() ? 1 : 0);
        JsonObject author = s.user(intOf(c, "userId"));
        if (author != null) {
            v.addProperty("commentNickName", stringOf(author, "nickName"));
            v.addProperty("commentUserLogo", stringOf(author, "avatar"));
        }
        return v;
    }
}
