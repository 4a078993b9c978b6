/*
 * Stand-in for the app's backend: physical-exam records from the seed and what is read from them
 * (userPhyExamRecord/*, basicTarget/*), questionnaires scored from the answers and the seed's
 * definitions (userQuestionnaire/*), and questions and suggestions (questionSuggestion/*).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.Http.TIME;
import static stub.backend.Http.fail;
import static stub.backend.Http.num;
import static stub.backend.Http.o;
import static stub.backend.Http.str;

final class Health {
    private final Store s;

    Health(Store s) { this.s = s; }

    void register(Http.Router r, String p) {
        r.add("POST", p + "userPhyExamRecord/v2/listUserPhyExamRecord", true, q -> exams().stream().map(e -> o("phyExamHospital", str(e, "phyExamHospital"),
                        "reportDate", str(e, "reportDate"), "phyExamNo", str(e, "phyExamNo"), "phyExamType", (int) num(e, "phyExamType", 1))).toList())
         .add("POST", p + "userPhyExamRecord/getUserPhyExamSummary", true, q -> summary(q.user, exam(q.need("phyExamNo", "phyExamNo"))))
         .add("POST", p + "userPhyExamRecord/getUserPhyExamDetail", true, q -> detail(q.user, exam(q.need("phyExamNo", "phyExamNo"))))
         .add("POST", p + "userPhyExamRecord/v2/getDietRecommend", true, q -> dietRecommend(q.user, exam(q.need("phyExamNo", "phyExamNo"))))
         .add("POST", p + "userPhyExamRecord/getUserHealthPortrait", true, q -> portrait())
         .add("POST", p + "basicTarget/getUserBasicTarget", true, q -> basicTarget())
         .add("POST", p + "userQuestionnaire/listUserQuestionnaire", true, q -> listQuestionnaires(q.user))
         .add("POST", p + "userQuestionnaire/getUserQuestionnaire", true, q -> questionnaire(q.need("questionnaireInfoId", "questionnaireInfoId")))
         .add("POST", p + "userQuestionnaire/createUserQuestionnaire", true, this::answer)
         .add("POST", p + "userQuestionnaire/getLastUserQuestionnaire", true, q -> latest(q.user, q.str("questionnaireInfoType")))
         .add("POST", p + "userQuestionnaire/getUserQuestionnaireById", true, q -> submitted(q.user, null).stream()
                .filter(x -> str(x, "userQuestionnaireId").equals(q.str("userQuestionnaireId"))).map(Health::result).toList())
         .add("POST", p + "userQuestionnaire/pageListHistoryUserQuestionnaire", true, this::history)
         .add("POST", p + "userQuestionnaire/getUserQuestionnaireStatus", true, q -> !submitted(q.user, null).isEmpty())
         .add("POST", p + "questionSuggestion/createQuestionSuggestion", true, this::suggest)
         .add("POST", p + "questionSuggestion/pagedListQuestionSuggestion", true, this::suggestions)
         .add("POST", p + "questionSuggestion/getQuestionSuggestion", true, q -> q.user.suggestions.stream()
                .filter(x -> str(x, "id").equals(q.str("id"))).map(Health::suggestion).findFirst().orElseThrow(() -> fail("Suggestion.NotFound", "记录不存在")));
    }

    // ---- physical exams (the seed's, newest first) ----

    private List<JsonObject> exams() {
        List<JsonObject> list = new ArrayList<>(Http.objs(s.seed.get("physicalExams")));
        list.sort(Comparator.comparing((JsonObject e) -> str(e, "reportDate")).reversed());
        return list;
    }

    private JsonObject exam(String no) {
        for (JsonObject e : exams()) if (str(e, "phyExamNo").equals(no)) return e;
        throw fail("Exam.NotFound", "体检记录不存在");
    }

    /** "↑" above the reference range, "↓" below it, "" inside. */
    private static String sign(JsonObject d) {
        double v = num(d, "value", Double.NaN);
        return v > num(d, "high", Double.MAX_VALUE) ? "↑" : v < num(d, "low", -Double.MAX_VALUE) ? "↓" : "";
    }

    private static String range(JsonObject d) {
        return Accounts.trim(num(d, "low", 0)) + "-" + Accounts.trim(num(d, "high", 0)) + str(d, "unit", "");
    }

    private static JsonObject detailRow(JsonObject d) {
        return o("abnormalSign", sign(d), "name", str(d, "name"), "parameterRange", range(d), "simpleText", str(d, "simpleText"), "value", str(d, "value"));
    }

    private JsonObject person(Store.User u, JsonObject e) {
        JsonObject i = u.info;
        return o("birthday", i == null ? null : str(i, "birthday"), "gender", i == null ? null : str(i, "gender"),
                "imageUrl", i == null || str(i, "imagePath", "").isBlank() ? null : Accounts.fileUrl(str(i, "imagePath")),
                "name", u.realName != null ? u.realName : i == null ? null : str(i, "nickname"),
                "phyExamNo", str(e, "phyExamNo"), "reportDate", str(e, "reportDate"));
    }

    private Object summary(Store.User u, JsonObject e) {
        List<JsonObject> exceptions = new ArrayList<>();
        for (JsonObject item : Http.objs(e.get("items"))) {
            List<JsonObject> subs = new ArrayList<>();
            for (JsonObject d : Http.objs(item.get("details")))
                if (!sign(d).isEmpty()) subs.add(o("abnormalSign", sign(d), "parameterRange", range(d), "simpleText", str(d, "simpleText"),
                        "subprojectName", str(d, "name"), "subprojectValue", str(d, "value")));
            if (!subs.isEmpty()) exceptions.add(o("displayType", str(item, "displayType"), "phyExamItemName", str(item, "phyExamItemName"), "subprojectList", subs));
        }
        JsonObject out = person(u, e);
        out.add("exceptionSummaryList", Http.toJson(exceptions));
        out.addProperty("generalInspectionRecommendation", str(e, "generalInspectionRecommendation"));
        return out;
    }

    private Object detail(Store.User u, JsonObject e) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : Http.objs(e.get("items")))
            items.add(o("displayType", str(item, "displayType"), "phyExamDetailList", Http.objs(item.get("details")).stream().map(Health::detailRow).toList(),
                    "phyExamItemName", str(item, "phyExamItemName")));
        JsonObject out = person(u, e);
        out.add("phyExamItemList", Http.toJson(items));
        return out;
    }

    private static int abnormal(JsonObject e) {
        int n = 0;
        for (JsonObject item : Http.objs(e.get("items"))) for (JsonObject d : Http.objs(item.get("details"))) if (!sign(d).isEmpty()) n++;
        return n;
    }

    /** The daily need, 5 % less per abnormal finding (at most 20 %), split over the meals (one scheme detail per meal). */
    private Object dietRecommend(Store.User u, JsonObject e) {
        long limit = Math.round(Store.dailyNeed(u) * (1 - Math.min(0.2, 0.05 * abnormal(e))));
        List<JsonObject> meals = new ArrayList<>();
        String[] codes = {"0201", "0202", "0203", "0204"};
        for (int i = 0; i < codes.length; i++) {
            long kcal = Math.round(limit * Records.MEAL_SHARE.get(codes[i]));
            meals.add(o("mealType", i + 1, "totalCalorificValue", kcal, "unitCalorificValue", kcal));
        }
        return o("dailyEnergyLimit", limit, "recipeSchemeDetails", meals);
    }

    /** Each body system of the latest exam: 100 less 10 per abnormal finding (at least 40), its findings and the seed's tip. */
    private Object portrait() {
        JsonObject types = s.seed.getAsJsonObject("portraitTypes");
        List<JsonObject> exams = exams();
        JsonObject latest = exams.isEmpty() ? new JsonObject() : exams.get(0);
        List<JsonObject> list = new ArrayList<>();
        int total = 0;
        for (String code : types.keySet()) {
            List<JsonObject> questions = new ArrayList<>();
            int bad = 0;
            for (JsonObject item : Http.objs(latest.get("items"))) {
                if (!code.equals(str(item, "bodyAnalysisType"))) continue;
                List<JsonObject> rows = Http.objs(item.get("details")).stream().filter(d -> !sign(d).isEmpty()).map(Health::detailRow).toList();
                bad += rows.size();
                if (!rows.isEmpty()) questions.add(o("displayType", str(item, "displayType"), "healthQuestionDetailList", rows, "title", str(item, "phyExamItemName")));
            }
            int score = Math.max(40, 100 - 10 * bad);
            total += score;
            JsonObject type = types.getAsJsonObject(code);
            list.add(o("bodyAnalysisType", code, "healthQuestionList", questions,
                    "healthTipList", List.of(o("content", str(type, "tip"), "tipTitle", str(type, "name"))), "score", score));
        }
        return o("averageScore", String.valueOf(list.isEmpty() ? 0 : total / list.size()), "typeList", list);
    }

    /** Every exam indicator with its results, newest first. */
    private Object basicTarget() {
        Map<String, JsonObject> byName = new LinkedHashMap<>();
        for (JsonObject e : exams())
            for (JsonObject item : Http.objs(e.get("items")))
                for (JsonObject d : Http.objs(item.get("details"))) {
                    JsonObject t = byName.computeIfAbsent(str(d, "name"), n -> o("title", n, "highLimitReference", Accounts.trim(num(d, "high", 0)), "checkList", new JsonArray()));
                    t.getAsJsonArray("checkList").add(o("checkTime", str(e, "reportDate"), "resultValue", str(d, "value")));
                }
        return o("detailList", new ArrayList<>(byName.values()));
    }

    // ---- questionnaires ----

    private JsonObject definition(String id) {
        for (JsonObject d : Http.objs(s.seed.get("questionnaires"))) if (str(d, "questionnaireInfoId").equals(id)) return d;
        throw fail("Questionnaire.NotFound", "问卷不存在");
    }

    private static String image(JsonObject def) { return "seed/questionnaire/" + str(def, "questionnaireInfoId") + ".png"; }

    private Object questionnaire(String id) {
        JsonObject def = definition(id);
        List<JsonObject> list = new ArrayList<>();
        int i = 0;
        for (JsonObject q : Http.objs(def.get("questions"))) list.add(Plans.question(q, id, ++i));
        return o("questionList", list);
    }

    private static List<JsonObject> submitted(Store.User u, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : u.questionnaires) if (num(x, "status", 0) == 1 && (type == null || type.equals(str(x, "questionnaireInfoType")))) list.add(0, x);
        return list;
    }

    /** LastUserQuestionnaireResponse. */
    private static JsonObject result(JsonObject x) {
        JsonObject r = new JsonObject();
        for (String k : List.of("userQuestionnaireId", "questionnaireInfoId", "questionnaireInfoType", "score", "resultSummary",
                "resultExplain", "scaleName", "status", "imageUrl", "createTime")) r.add(k, x.get(k));
        return r;
    }

    private Object latest(Store.User u, String type) {
        List<JsonObject> list = submitted(u, type);
        return list.isEmpty() ? List.of() : List.of(result(list.get(0)));
    }

    private Object listQuestionnaires(Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject def : Http.objs(s.seed.get("questionnaires"))) {
            List<JsonObject> done = submitted(u, str(def, "questionnaireInfoType"));
            JsonObject last = done.isEmpty() ? null : done.get(0);
            out.add(o("questionnaireInfoName", str(def, "questionnaireInfoName"), "description", str(def, "description"),
                    "createTime", last == null ? null : str(last, "createTime"), "imageUrl", image(def),
                    "questionnaireInfoId", str(def, "questionnaireInfoId"), "questionnaireInfoType", str(def, "questionnaireInfoType"),
                    "resultSummary", last == null ? null : str(last, "resultSummary"), "status", last == null ? 0 : 1,
                    "score", last == null ? 0 : num(last, "score", 0), "bitmap", null,
                    "userQuestionnaireId", last == null ? null : str(last, "userQuestionnaireId")));
        }
        return out;
    }

    /**
     * Scores the answers: the seed's score of each chosen option (optionsAnswer ids split on "," or ";",
     * and selectWithText keys), and for a number answered in fillInAnswer the score of its range.
     */
    private Object answer(Http.Req q) {
        JsonObject def = definition(q.need("questionnaireInfoId", "questionnaireInfoId"));
        int status = (int) Http.parseNum(q.str("status"), 1);
        String val = q.need("questionnaireVal", "questionnaireVal");
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(val);
        } catch (RuntimeException e) {
            throw fail("Questionnaire.AnswerInvalid", "答案格式不正确");
        }
        List<JsonObject> answers = Http.objs(parsed.isJsonObject() ? parsed.getAsJsonObject().get("questionList") : parsed);
        double score = 0;
        int answered = 0;
        for (JsonObject a : answers) {
            String id = str(a, "questionId", str(a, "questionID"));
            JsonObject qd = null;
            for (JsonObject d : Http.objs(def.get("questions"))) if (str(d, "questionId").equals(id)) qd = d;
            if (qd == null || !a.has("answer") || !a.get("answer").isJsonObject()) continue;
            JsonObject ans = a.getAsJsonObject("answer");
            List<String> chosen = new ArrayList<>(List.of(str(ans, "optionsAnswer", "").split("[,;]")));
            if (ans.has("selectWithText") && ans.get("selectWithText").isJsonObject()) chosen.addAll(ans.getAsJsonObject("selectWithText").keySet());
            boolean any = false;
            for (JsonObject op : Http.objs(qd.get("options")))
                if (chosen.contains(str(op, "id"))) { score += num(op, "score", 0); any = true; }
            // A blood pressure such as "130/85" is scored by its first figure.
            double v = Http.parseNum(str(ans, "fillInAnswer", "").split("/")[0], Double.NaN);
            if (!Double.isNaN(v)) {
                any = true;
                List<JsonObject> ranges = Http.objs(qd.get("scoreRanges"));
                for (int i = 0; i < ranges.size(); i++)
                    if (v >= num(ranges.get(i), "min", 0) && (v < num(ranges.get(i), "max", 0) || i == ranges.size() - 1)) { score += num(ranges.get(i), "score", 0); break; }
            }
            if (any || !str(ans, "fillInAnswer", "").isBlank()) answered++;
        }
        s.require(status != 1 || answered > 0, "Questionnaire.AnswerEmpty", "请先作答");
        JsonObject res = null;
        for (JsonObject r : Http.objs(def.get("results"))) if (score >= num(r, "min", 0) && score <= num(r, "max", 0)) res = r;
        // A questionnaire with an attention check: a wrong answer to it (anti 0) makes the result void.
        if (def.has("invalidResult") && "0".equals(q.str("anti"))) {
            res = def.getAsJsonObject("invalidResult");
            score = 0;
        }
        Store.User u = q.user;
        u.questionnaires.removeIf(x -> num(x, "status", 1) == 0 && str(x, "questionnaireInfoId").equals(str(def, "questionnaireInfoId")));
        u.questionnaires.add(o("userQuestionnaireId", s.nextId(), "questionnaireInfoId", str(def, "questionnaireInfoId"),
                "questionnaireInfoType", str(def, "questionnaireInfoType"), "score", status == 1 ? score : 0,
                "resultSummary", status == 1 && res != null ? str(res, "resultSummary") : null,
                "resultExplain", status == 1 && res != null ? str(res, "resultExplain") : null, "scaleName", str(def, "scaleName"),
                "status", status, "imageUrl", image(def), "createTime", LocalDateTime.now().format(TIME), "anti", q.str("anti"), "answers", parsed));
        return true;
    }

    private Object history(Http.Req q) {
        JsonObject page = q.obj().has("pageInfo") ? q.obj().getAsJsonObject("pageInfo") : new JsonObject();
        long index = Math.max(1, (long) num(page, "pageIndex", 1)), size = Math.max(1, (long) num(page, "pageSize", 10));
        List<JsonObject> all = submitted(q.user, q.str("questionnaireInfoType")).stream().map(Health::result).toList();
        return o("dataList", Http.slice(all, index, size), "pageInfo", Http.page(index, size, all.size()));
    }

    // ---- questions and suggestions ----

    private Object suggest(Http.Req q) {
        String text = q.need("questionDescription", "questionDescription");
        String id = s.nextId(), image = q.str("imagePath");
        q.user.suggestions.add(0, o("id", id, "questionDescription", text, "updateTime", LocalDateTime.now().format(TIME),
                "imageUrl", image == null ? "" : image, "appVersion", q.str("appVersion"), "loginDeviceModel", q.str("loginDeviceModel")));
        return id;
    }

    /** SuggestItemData. */
    private static JsonObject suggestion(JsonObject x) {
        return o("id", str(x, "id"), "questionDescription", str(x, "questionDescription"), "updateTime", str(x, "updateTime"), "imageUrl", str(x, "imageUrl"));
    }

    private Object suggestions(Http.Req q) {
        long index = Math.max(1, (long) Http.parseNum(q.str("pageIndex"), 1)), size = Math.max(1, (long) Http.parseNum(q.str("pageSize"), 10));
        List<JsonObject> page = Http.slice(q.user.suggestions, index, size).stream().map(Health::suggestion).toList();
        return o("dataList", page, "pageInfo", Http.page(index, size, q.user.suggestions.size()));
    }
}
