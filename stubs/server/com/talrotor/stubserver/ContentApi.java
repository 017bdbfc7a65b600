/*
 * Part of the stand-in for the app's server: home and news, search and hot words, company
 * directory, 119 videos and sign-up, training (banks, videos, papers graded from the answers
 * received, certificates, records, ranking), messages and consultations.
 */
package com.talrotor.stubserver;

import com.google.gson.*;

import java.time.LocalDateTime;
import java.util.*;

import static com.talrotor.stubserver.AppServer.*;

/**
 * Registers the content handlers on the AppServer: seed data (articles, banks, questions, videos,
 * companies) is filtered, paged and reshaped per request, while state lives on the user object
 * (exams, certificates, learning, consults, messages) or in srv.global (hot words, 119 sign-ups).
 * startexam appends a paper without a score; uploadresult grades the posted answers against the
 * same paper() list, stores score and answer sheet, and adds a certificate when a type 1 paper
 * reaches bank_mark. getCount, resultList, examStatus and ranking count only scored papers.
 * Messages are copied from the seed on a user's first read, so read state is per user.
 */
final class ContentApi {

    private ContentApi() {
    }

    static void register(AppServer srv) {
        JsonObject seed = srv.seed, ads = seed.getAsJsonObject("ads");
        srv.global.add("hotWords", arr(seed, "hotWords").deepCopy());

        // ---- home, news, directory, 119 ----
        for (String ad : new String[]{"screen", "banner", "userBack", "shopBanner"}) srv.route("advertisement/" + ad, r -> {
            JsonArray list = arr(ads, ad).deepCopy(); // the app loads ad_file as the picture's address: this server's file
            for (JsonElement e : list) e.getAsJsonObject().addProperty("ad_file", "http://" + r.host + "/kindeditor/renderFile/" + s(e.getAsJsonObject(), "ad_file"));
            return ok(list);
        });
        srv.route("api/taxonomy", r -> ok(o("taxonomy", arr(seed, "taxonomy"))));
        srv.route("jpressContent/list", r -> news(articles(srv, r.p("taxonomyIds"), "", ""), r.pi("pageNo", 1), r.pi("pageSize", 10)));
        srv.route("jpressContent/listBySearch", r -> {
            if (r.p("keyword").isEmpty() && r.p("taxonomyIds").isEmpty()) return o("errorCode", 1, "message", "输入的内容不能为空");
            if (!r.p("keyword").isEmpty()) searched(srv, "5", r.p("keyword")); // a category tag searches with no keyword
            return news(articles(srv, r.p("taxonomyIds"), r.p("keyword"), ""), r.pi("pageNo", 1), r.pi("pageSize", 10));
        });
        srv.route("jpressContent/detail", r -> article(srv, r.p("articleId")));
        srv.route("web/api", r -> {
            switch (r.p("method")) {
                case "querywaterfall":
                    return news(within(articles(srv, r.p("taxonomyid"), "", r.p("area")), r.p("time")), r.pi("page", 1), r.pi("pagesize", 10));
                case "querywaterfallByTitle":
                    return news(articles(srv, "", r.p("title"), ""), r.pi("page", 1), r.pi("pageSize", 10));
                case "queryContent":
                    return article(srv, r.p("id"));
                case "querysave":
                    return signUp(srv, r);
                default:
                    return fail(1, "未知的method：" + r.p("method"));
            }
        });
        srv.route("api/pindexlist", r -> {
            String type = r.p("type"), key = r.p("keywords");
            if (!key.isEmpty()) searched(srv, "7", key);
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : arr(seed, "companies")) {
                JsonObject c = e.getAsJsonObject();
                if ((type.matches("0?") || type.equals(s(c, "ent_type"))) && s(c, "ent_region").contains(r.p("region"))
                        && s(c, "ent_name").contains(key)) found.add(c);
            }
            JsonObject page = rows(found, r.pi("page", 1), r.pi("pagesize", 10));
            page.addProperty("baseurl", "kindeditor/renderFile/");
            return ok(page);
        });
        srv.route("searchHotWords/getList", r -> {
            List<JsonElement> words = new ArrayList<>();
            for (JsonElement e : arr(srv.global, "hotWords")) if (r.p("type").matches("|" + s(e.getAsJsonObject(), "word_type"))) words.add(e);
            words.sort(Comparator.comparingLong(e -> -n(e.getAsJsonObject(), "search_num")));
            return ok(words.subList(0, Math.min(10, words.size())));
        });
        srv.route("video/videolist", r -> ok(rows(list(arr(seed, "videos119")), r.pi("page", 1), r.pi("rows", 100))));
        srv.route("bankvideo/getVideoListIndex", r -> {
            List<JsonElement> hot = new ArrayList<>(), free = new ArrayList<>();
            for (JsonElement e : videos(srv, "")) {
                if (n(e.getAsJsonObject(), "hot_tag") == 1) hot.add(e);
                if (n(e.getAsJsonObject(), "vip_tag") == 0) free.add(e);
            }
            return ok(o("hot", hot, "free", free, "video", rows(list(arr(seed, "videos119")), 1, 100)));
        });
        srv.route("bankvideo/getVideoListForApp", r -> {
            if (!r.p("title").isEmpty()) searched(srv, "6", r.p("title"));
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : videos(srv, "")) if (s(e.getAsJsonObject(), "title").contains(r.p("title"))) found.add(e);
            return ok(rows(found, r.pi("page", 1), r.pi("pageSize", 10)));
        });

        // ---- training ----
        srv.route("examqueBank/listBank", r -> {
            List<JsonElement> banks = new ArrayList<>();
            for (JsonElement e : arr(seed, "banks")) if (r.p("type").matches("|" + s(e.getAsJsonObject(), "bank_type"))) banks.add(e);
            return ok(banks);
        });
        srv.route("examqueBank/bankvideo/*", r -> {
            need(bank(srv, r.tail), "题库不存在");
            return ok(videos(srv, r.tail));
        });
        srv.route("examqueBank/examRules", r -> ok(seed.get("examRules")));
        srv.route("examqueBank/getCount", r -> {
            String bankId = need(bank(srv, r.p("bankId")), "题库不存在").get("id").getAsString();
            Set<String> takers = new HashSet<>(), passers = new HashSet<>();
            for (JsonObject u : srv.users.values()) {
                for (JsonElement e : arr(u, "exams")) {
                    JsonObject x = e.getAsJsonObject();
                    if (n(x, "type") != 1 || !x.has("score") || !s(x, "bank_id").equals(bankId)) continue;
                    takers.add(s(u, "id"));
                    if (passed(srv, x)) passers.add(s(u, "id"));
                }
            }
            return ok(o("userExamNum", String.valueOf(takers.size()), "passNum", String.valueOf(passers.size()),
                    "status", r.user() == null ? 1 : examStatus(r.user(), bankId)));
        });
        srv.route("examqueBank/startexam", r -> {
            JsonObject u = r.me(), bank = need(bank(srv, r.p("id")), "题库不存在");
            int type = r.pi("type", 3), status = examStatus(u, s(bank, "id"));
            need(n(bank, "vip_tag") != 1 || type == 3 || AccountApi.isVip(u), "请先开通VIP会员");
            need(type != 1 || "1".equals(s(u, "authStatus")), "请先完成实名认证");
            need(type != 1 || status != 2, "您的资格证书还未过期，无需考试");
            need(type != 1 || status != 3, "该季度您已参加过考试了，请下季度再来");
            JsonArray paper = new JsonArray();
            for (JsonObject q : paper(srv, bank)) {
                paper.add(o("id", n(q, "id"), "que_type", s(q, "que_type"), "stem", s(q, "stem"), "tails", o("options", q.get("options"))));
            }
            need(paper.size() > 0, "暂无数据");
            JsonObject exam = o("id", srv.nextId(), "bank_id", n(bank, "id"), "user_id", n(u, "id"), "type", type, "start_time", now());
            arr(u, "exams").add(exam);
            JsonObject data = exam.deepCopy();
            data.add("examquelist", paper);
            return ok(data);
        });
        srv.route("examqueBank/uploadresult/*", r -> {
            JsonObject exam = need(byId(arr(r.me(), "exams"), "id", r.tail), "试卷不存在");
            need(!exam.has("score"), "试卷已提交");
            need(r.json != null && r.json.isJsonArray(), "答案格式有误");
            return ok("交卷成功", grade(srv, r.me(), exam, r.json.getAsJsonArray(), r.pi("used_time", 0)));
        });
        srv.route("examqueBank/result/*", r -> {
            JsonObject exam = byId(arr(r.me(), "exams"), "id", r.tail);
            need(exam != null && exam.has("score"), "没有该试卷的成绩");
            return ok(arr(exam, "answers"));
        });
        srv.route("examqueBank/resultList", r -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : arr(r.me(), "exams")) {
                JsonObject x = e.getAsJsonObject(); // type 1: exams; 2: practice (mock and free)
                if (x.has("score") && (r.p("type").isEmpty() || r.p("type").equals("1") == (n(x, "type") == 1))) found.add(0, record(srv, x));
            }
            return ok(rows(found, r.pi("page", 1), r.pi(r.p.containsKey("rows") ? "rows" : "pagesize", 10)));
        });
        srv.route("examresult/rank", r -> ok(rows(new ArrayList<>(ranking(srv)), r.pi("page", 1), r.pi("pagesize", 10))));
        srv.route("honoraryCertificate/myCertificateList", r -> ok(arr(r.me(), "certificates")));
        srv.route("api/certificate", r -> ok(arr(r.me(), "certificates")));
        srv.route("honoraryCertificate/certDetail", r -> ok(need(byId(arr(r.me(), "certificates"), "id", r.p("id")), "证书不存在")));
        srv.route("videoViewed/save", r -> {
            JsonObject u = r.me(), v = null;
            for (JsonElement e : videos(srv, r.p("bank_id"))) if (s(e.getAsJsonObject(), "id").equals(r.p("video_id"))) v = e.getAsJsonObject();
            need(v, "视频不存在");
            JsonObject rec = byId(arr(u, "learning"), "video_id", s(v, "id"));
            if (rec == null) rec = o("id", srv.nextId(), "user_id", n(u, "id"), "video_id", n(v, "id"), "bank_id", n(v, "bank_id"), "time", 0);
            arr(u, "learning").remove(rec); // the latest watched goes last
            if (!r.p("time").isEmpty()) rec.addProperty("time", r.pi("time", 0));
            rec.add("tails", o("bank_name", s(v.getAsJsonObject("tails"), "bank_name"), "title", s(v, "title"), "cover", s(v, "cover"),
                    "mp4", s(v, "mp4"), "duration", s(v, "duration"), "bank_time", s(v.getAsJsonObject("tails"), "bank_time"), "vip_tag", n(v, "vip_tag")));
            arr(u, "learning").add(rec);
            return ok("保存成功", null);
        });
        srv.route("videoViewed/record", r -> ok(rows(reversed(arr(r.me(), "learning")), r.pi("page", 1), r.pi("pageSize", 10))));

        // ---- messages and consultations ----
        srv.route("message/view", r -> ok(rows(reversed(messages(srv, r.me())), r.pi("page", 1), r.pi("pageSize", 10))));
        srv.route("message/getinfo/*", r -> ok(need(byId(messages(srv, r.me()), "id", r.tail), "消息不存在")));
        srv.route("message/clearState", r -> {
            need(byId(messages(srv, r.me()), "id", r.p("messageId")), "消息不存在").addProperty("state", 1);
            return ok("已读", null);
        });
        srv.route("consult/save/question", r -> {
            JsonObject u = r.me();
            need(!r.p("title").isEmpty(), "标题不能为空！");
            need(!r.p("descr").isEmpty(), "正文不能为空！");
            arr(u, "consults").add(o("id", srv.nextId(), "title", r.p("title"), "descr", r.p("descr"), "created", now(), "updated", now(),
                    "type", "1", "unread_number", 0, "total", 0, "creator", n(u, "id"), "tails", o("account", s(u, "phone"), "name", s(u, "name"))));
            return ok("发起问题成功！", null);
        });
        srv.route("consult/save/questionadd", r -> {
            JsonObject u = r.me(), q = need(byId(arr(u, "consults"), "id", r.p("qid")), "咨询不存在");
            need(!r.p("title").isEmpty(), "标题不能为空！");
            need(!r.p("content").isEmpty(), "正文不能为空！");
            arr(u, "thread" + s(q, "id")).add(o("id", srv.nextId(), "qid", n(q, "id"), "creator", n(u, "id"), "title", r.p("title"),
                    "content", r.p("content"), "created", now(), "updated", now(), "type", "question", "stauts", "0"));
            q.addProperty("total", arr(u, "thread" + s(q, "id")).size());
            q.addProperty("updated", now());
            return ok("追加问题成功！", null);
        });
        srv.route("consult/list/question", r -> ok(o("question", rows(reversed(arr(r.me(), "consults")), r.pi("page", 1), r.pi("pagesize", 10)))));
        srv.route("consult/detail/question", r -> {
            JsonObject u = r.me(), q = need(byId(arr(u, "consults"), "id", r.p("id")), "咨询不存在");
            return ok(o("name", s(u, "name"), "question", q, "questionanswer", arr(u, "thread" + s(q, "id"))));
        });
        srv.route("consult/question/clearNumber", r -> {
            need(byId(arr(r.me(), "consults"), "id", r.p("questionId")), "咨询不存在").addProperty("unread_number", 0);
            return ok(null);
        });
    }

    // ---- news ----

    private static List<JsonElement> articles(AppServer srv, String taxonomyIds, String keyword, String area) {
        List<String> ids = Arrays.asList(taxonomyIds.split(","));
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : arr(srv.seed, "articles")) {
            JsonObject a = e.getAsJsonObject();
            if ((taxonomyIds.isEmpty() || ids.contains(s(a, "taxonomy"))) && s(a, "title").contains(keyword) && s(a, "area").contains(area)) {
                out.add(o("id", n(a, "id"), "title", s(a, "title"), "created", s(a, "created"), "thumbnail", s(a, "thumbnail"),
                        "remarks", s(a, "remarks"), "area", s(a, "area"), "order_number", n(a, "id")));
            }
        }
        out.sort(Comparator.comparing(e -> s(e.getAsJsonObject(), "created"), Comparator.reverseOrder()));
        return out;
    }

    /** The tender tabs' period: time 1 the last day, 2 three days, 3 a week, 4 a month; else all. */
    private static List<JsonElement> within(List<JsonElement> list, String time) {
        if (!time.matches("[1-4]")) return list;
        LocalDateTime t = LocalDateTime.now();
        String since = (time.equals("4") ? t.minusMonths(1) : t.minusDays(new int[]{1, 3, 7}[time.charAt(0) - '1'])).toString().replace('T', ' ');
        list.removeIf(e -> s(e.getAsJsonObject(), "created").compareTo(since) < 0);
        return list;
    }

    private static JsonObject article(AppServer srv, String id) {
        JsonObject a = byId(arr(srv.seed, "articles"), "id", id);
        if (a == null) return o("code", 1, "message", "文章不存在");
        JsonObject from = o("meta_key", "_from", "meta_value", s(a, "from"), "object_id", s(a, "id"));
        return o("code", 0, "message", "", "data", o("id", s(a, "id"), "title", s(a, "title"), "text", s(a, "text"),
                "created", s(a, "created"), "modified", s(a, "created"), "thumbnail", s(a, "thumbnail"), "author", s(a, "author"),
                "meta_description", s(a, "remarks"), "tails", o("metaData", List.of(from))));
    }

    /** Counts a search under its hot-word type (5 wiki, 6 training, 7 directory). */
    private static void searched(AppServer srv, String type, String word) {
        for (JsonElement e : arr(srv.global, "hotWords")) {
            JsonObject w = e.getAsJsonObject();
            if (s(w, "word_type").equals(type) && s(w, "word").equals(word)) {
                w.addProperty("search_num", String.valueOf(n(w, "search_num") + 1));
                return;
            }
        }
        arr(srv.global, "hotWords").add(o("id", srv.nextId(), "word", word, "hot_words", word, "word_type", type, "search_num", "1", "create_time", now()));
    }

    private static JsonObject signUp(AppServer srv, AppServer.Req r) {
        for (String k : new String[]{"name", "phone", "job", "city"}) need(!r.p(k).isEmpty(), "请输入详细信息!");
        need(r.p("phone").matches(AccountApi.PHONE), "请输入正确的手机号");
        JsonArray signups = arr(srv.global, "signups");
        need(byId(signups, "phone", r.p("phone")) == null, "该手机号已报名");
        signups.add(o("name", r.p("name"), "sex", r.p("sex"), "job", r.p("job"), "city", r.p("city"), "phone", r.p("phone"),
                "remark", r.p("remark"), "created", now()));
        return ok("报名成功", null);
    }

    // ---- training ----

    static JsonObject bank(AppServer srv, String id) {
        return byId(arr(srv.seed, "banks"), "id", id);
    }

    /** The seed's videos (of one bank, or all for ""), each with its bank's name and time. */
    private static List<JsonElement> videos(AppServer srv, String bankId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : arr(srv.seed, "videos")) {
            JsonObject v = e.getAsJsonObject().deepCopy(), bank = bank(srv, s(v, "bank_id"));
            v.add("tails", o("bank_name", s(bank, "bank_name"), "bank_time", s(bank, "bank_time")));
            if (bankId.isEmpty() || bankId.equals(s(v, "bank_id"))) out.add(v);
        }
        return out;
    }

    /** The bank's questions, at most exam_num of them, in seed order. */
    private static List<JsonObject> paper(AppServer srv, JsonObject bank) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(srv.seed, "questions")) {
            if (s(e.getAsJsonObject(), "bank_id").equals(s(bank, "id")) && (n(bank, "exam_num") <= 0 || out.size() < n(bank, "exam_num"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String normal(String answer) {
        String[] parts = answer.replace("，", ",").replace(" ", "").split(",");
        Arrays.sort(parts);
        return String.join(",", parts);
    }

    private static boolean passed(AppServer srv, JsonObject exam) {
        return n(exam, "score") >= n(bank(srv, s(exam, "bank_id")), "bank_mark");
    }

    /** Grades a paper: right answers × (full score ÷ questions), as the app itself counts. */
    private static JsonObject grade(AppServer srv, JsonObject u, JsonObject exam, JsonArray given, int usedTime) {
        JsonObject bank = bank(srv, s(exam, "bank_id"));
        Map<String, String> answers = new HashMap<>();
        for (JsonElement e : given) answers.put(s(e.getAsJsonObject(), "que_id"), s(e.getAsJsonObject(), "result"));
        List<JsonObject> paper = paper(srv, bank);
        JsonArray sheet = new JsonArray();
        int right = 0;
        for (JsonObject q : paper) {
            String result = answers.getOrDefault(s(q, "id"), "");
            boolean good = !result.isEmpty() && normal(result).equals(normal(s(q, "answer")));
            if (good) right++;
            sheet.add(o("id", srv.nextId(), "que_id", n(q, "id"), "result_id", n(exam, "id"), "result", result,
                    "tails", o("type", good ? 0 : 1, "que", o("id", n(q, "id"), "bank_id", n(q, "bank_id"), "que_type", s(q, "que_type"),
                            "stem", s(q, "stem"), "answer", s(q, "answer"), "enable", 1, "tails", o("options", q.get("options"))))));
        }
        long score = paper.isEmpty() ? 0 : right * (n(bank, "exam_score") / paper.size());
        int certificateId = -1;
        exam.add("answers", sheet);
        for (Object[] kv : new Object[][]{{"score", score}, {"right", right}, {"wrong", paper.size() - right}, {"que_num", paper.size()}, {"time", usedTime}}) {
            exam.addProperty((String) kv[0], (Number) kv[1]);
        }
        exam.addProperty("end_time", now());
        if (n(exam, "type") == 1 && passed(srv, exam)) {
            certificateId = srv.nextId();
            JsonObject auth = u.getAsJsonObject("auth");
            String end = LocalDateTime.now().plusYears(Math.max(1, n(bank, "certificate_validity"))).toString().replace('T', ' ').substring(0, 19);
            arr(u, "certificates").add(o("id", certificateId, "certificate_number", "ZX" + certificateId, "exam_type_name", s(bank, "bank_name"),
                    "bank_id", n(bank, "id"), "user_id", n(u, "id"), "status", 1, "end_time", end, "exam_result_id", s(exam, "id"),
                    "user_name", auth == null ? s(u, "name") : s(auth, "real_name"), "created_time", now(), "modified_time", now()));
        }
        exam.addProperty("certificate_id", certificateId);
        return o("id", n(exam, "id"), "bank_id", n(exam, "bank_id"), "user_id", n(u, "id"), "score", String.valueOf(score),
                "start_time", s(exam, "start_time"), "end_time", s(exam, "end_time"), "tails", o("right", right, "certificate_id", certificateId));
    }

    /** 1 may sit the real exam, 2 holds a valid certificate, 3 sat it this quarter. */
    private static int examStatus(JsonObject u, String bankId) {
        for (JsonElement e : arr(u, "certificates")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "bank_id").equals(bankId) && s(c, "end_time").compareTo(now()) > 0) return 2;
        }
        LocalDateTime t = LocalDateTime.now();
        String quarter = String.format("%d-%02d", t.getYear(), (t.getMonthValue() - 1) / 3 * 3 + 1);
        for (JsonElement e : arr(u, "exams")) {
            JsonObject x = e.getAsJsonObject();
            if (n(x, "type") == 1 && x.has("score") && s(x, "bank_id").equals(bankId) && s(x, "start_time").compareTo(quarter) >= 0) return 3;
        }
        return 1;
    }

    /** A finished paper as the record lists read it. */
    private static JsonObject record(AppServer srv, JsonObject x) {
        JsonObject bank = bank(srv, s(x, "bank_id"));
        return o("id", n(x, "id"), "user_id", n(x, "user_id"), "type", n(x, "type"), "score", s(x, "score"), "bank_id", n(x, "bank_id"),
                "start_time", s(x, "start_time"), "end_time", s(x, "end_time"), "que_num", n(x, "que_num"), "total_score", n(bank, "exam_score"),
                "tails", o("type", s(x, "type"), "bank_id", n(x, "bank_id"), "bank_name", s(bank, "bank_name"), "score", s(x, "score"),
                        "right", n(x, "right"), "wrong", n(x, "wrong"), "certificate_id", n(x, "certificate_id"),
                        "start_time", s(x, "start_time"), "end_time", s(x, "end_time"), "user_id", n(x, "user_id")));
    }

    /** Best score of the user's finished papers of type (real 1, mock 2) as text, "0" when none. */
    static String bestScore(JsonObject u, int type) {
        long best = 0;
        for (JsonElement e : arr(u, "exams")) {
            JsonObject x = e.getAsJsonObject();
            if (n(x, "type") == type && x.has("score")) best = Math.max(best, n(x, "score"));
        }
        return String.valueOf(best);
    }

    /** Each user's best mock paper (highest score, then shortest time), best first, ranked. */
    private static List<JsonObject> ranking(AppServer srv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : srv.users.values()) {
            JsonObject best = null;
            for (JsonElement e : arr(u, "exams")) {
                JsonObject x = e.getAsJsonObject();
                if (n(x, "type") == 2 && x.has("score") && (best == null || n(x, "score") > n(best, "score")
                        || n(x, "score") == n(best, "score") && n(x, "time") < n(best, "time"))) best = x;
            }
            if (best != null) {
                out.add(o("id", n(best, "id"), "user_id", n(u, "id"), "score", s(best, "score"), "time", n(best, "time"),
                        "start_time", s(best, "start_time"), "end_time", s(best, "end_time"), "create_time", s(best, "end_time"),
                        "tails", o("NAME", s(u, "name"), "HEAD", u.get("head"))));
            }
        }
        out.sort(Comparator.<JsonObject>comparingLong(x -> -n(x, "score")).thenComparingLong(x -> n(x, "time")));
        for (int i = 0; i < out.size(); i++) out.get(i).getAsJsonObject("tails").addProperty("rank", i + 1);
        return out;
    }

    static JsonObject myRank(AppServer srv, JsonObject u) {
        for (JsonObject x : ranking(srv)) if (n(x, "user_id") == n(u, "id")) return x;
        return null;
    }

    // ---- messages ----

    /** The user's messages: the seed's system messages, each with its own read state. */
    static JsonArray messages(AppServer srv, JsonObject u) {
        if (!u.has("messages")) {
            JsonArray mine = arr(u, "messages");
            for (JsonElement e : arr(srv.seed, "messages")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("state", 0);
                m.addProperty("recipient_id", n(u, "id"));
                mine.add(m);
            }
        }
        return arr(u, "messages");
    }

    private static List<JsonElement> reversed(JsonArray a) {
        List<JsonElement> l = list(a);
        Collections.reverse(l);
        return l;
    }
}
