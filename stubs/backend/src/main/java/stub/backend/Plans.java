/*
 * Stand-in for the app's backend: health plans made from the seed's templates and the user's
 * assessment answers (plan/*, question/listPlanQuestion), and their daily tasks computed from the
 * user's records (task/*, homePage/getUserRoutineInfo).
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static stub.backend.Http.DAY;
import static stub.backend.Http.fail;
import static stub.backend.Http.num;
import static stub.backend.Http.o;
import static stub.backend.Http.str;

final class Plans {
    private final Store s;
    private final Records records;

    Plans(Store s, Records records) {
        this.s = s;
        this.records = records;
    }

    void register(Http.Router r, String p) {
        r.add("POST", p + "plan/listPlan", true, q -> listPlans(q.user))
         .add("POST", p + "question/listPlanQuestion", true, q -> o("questionList", questions(template(s, q.need("planId", "planId")))))
         .add("POST", p + "plan/canCreateUserPlan", true, q -> cannotCreate(q.user, template(s, q.need("planId", "planId"))) == null)
         .add("POST", p + "plan/createUserPlan", true, this::createPlan)
         .add("POST", p + "plan/deleteUserPlanById", true, q -> { Store.Plan x = plan(q.user, q.need("id", "id")); q.user.plans.remove(x.planId); return true; })
         .add("POST", p + "plan/getUserPlanById", true, q -> details(q.user, plan(q.user, q.need("id", "id"))))
         .add("POST", p + "plan/executeUserPlan", true, this::execute)
         .add("POST", p + "plan/getWeightTrend", true, this::weightTrend)
         .add("POST", p + "task/getTaskbarThumbnails", true, this::thumbnails)
         .add("POST", p + "task/getTaskProgress", true, this::progress)
         .add("POST", p + "task/getTaskSuspension", true, this::suspension)
         .add("POST", p + "homePage/getUserRoutineInfo", true, this::routine);
    }

    static JsonObject template(Store s, String planId) {
        for (JsonObject t : Http.objs(s.seed.get("plans"))) if (str(t, "planId").equals(planId)) return t;
        throw fail("Plan.NotFound", "健康计划不存在");
    }

    /** A question as both Question (plan assessment) and QuestionList (questionnaire) declare it. */
    static JsonObject question(JsonObject q, String questionnaireId, int sort) {
        List<JsonObject> options = new ArrayList<>();
        int i = 0;
        for (JsonObject op : Http.objs(q.get("options"))) {
            i++;
            options.add(o("questionID", str(q, "questionId"), "nextQuestionId", str(op, "nextQuestionId"), "questionOptionsCode", str(op, "code", String.format("%02d", i)),
                    "questionOptionsId", str(op, "id"), "questionOptionsName", str(op, "name"), "questionOptionsSort", String.valueOf(i),
                    "strategy", str(op, "strategy"), "check", false, "optionText", null, "textRequired", 0, "text", null));
        }
        return o("componentType", str(q, "componentType"), "evaluateSchemeType", str(q, "evaluateSchemeType"), "fgFields", (int) num(q, "fgFields", 1),
                "indicatorID", null, "indicatorMark", str(q, "indicatorMark"), "maxValue", (int) num(q, "maxValue", 0),
                "minValue", (int) num(q, "minValue", 0), "nextQuestionId", str(q, "nextQuestionId"), "questionId", str(q, "questionId"),
                "questionnaireInfoId", questionnaireId == null ? null : Http.parseNum(questionnaireId, 0), "questionName", str(q, "questionName"),
                "questionOptionsList", options, "sort", sort, "strategy", str(q, "strategy"), "type", str(q, "type", "01"), "unit", str(q, "unit"),
                "unitScala", q.has("unitScala") ? (int) num(q, "unitScala", 1) : null, "unitScalaStr", str(q, "unitScalaStr"),
                "starNumber", q.has("starNumber") ? (int) num(q, "starNumber", 5) : null, "titleDesc", null, "maxDesc", null,
                "minDesc", null, "minScoreGranularity", null, "showTitleDesc", 0, "description", null, "descriptionImagesPath", null);
    }

    private static List<JsonObject> questions(JsonObject template) {
        List<JsonObject> out = new ArrayList<>();
        int i = 0;
        for (JsonObject q : Http.objs(template.get("questions"))) out.add(question(q, null, ++i));
        return out;
    }

    // ---- the user's plans ----

    /** Status 1 not started, 2 running, 3 finished (a running plan past its end date). */
    static int status(Store.Plan p) {
        if (p.status == 2 && p.end != null && p.end.isBefore(LocalDate.now())) p.status = 3;
        return p.status;
    }

    static Store.Plan running(Store.User u, LocalDate day) {
        for (Store.Plan p : u.plans.values())
            if (status(p) >= 2 && p.start != null && !day.isBefore(p.start) && (p.end == null || !day.isAfter(p.end))) return p;
        return null;
    }

    /** Daily calories of a plan: the user's daily need plus the template's surplus or deficit, at least 1200. */
    static double dailyCaloric(Store s, Store.User u, Store.Plan p) {
        return Math.max(1200, Store.dailyNeed(u) + num(template(s, p.planId), "calorieDelta", 0));
    }

    /** The running plan's walk (0102) or run (0101) scheme for a day: {caloric, km}, or null. */
    static JsonObject sportScheme(Store s, Store.User u, LocalDate day, String itemType) {
        Store.Plan p = running(u, day);
        if (p == null) return null;
        for (JsonObject sp : Http.objs(template(s, p.planId).get("sports")))
            if (itemType.equals(str(sp, "itemType"))) {
                double km = num(sp, "km", 0);
                return o("caloric", Accounts.trim(Store.sportKcal(u, itemType.equals("0101") ? 2 : 1, km)), "km", Accounts.trim(km));
            }
        return null;
    }

    /** A plan of this user by its id, or by its template's planId. */
    private Store.Plan find(Store.User u, String id) {
        if (id == null) return null;
        for (Store.Plan p : u.plans.values()) if (String.valueOf(p.id).equals(id) || p.planId.equals(id)) return p;
        return null;
    }

    private Store.Plan plan(Store.User u, String id) {
        Store.Plan p = find(u, id);
        if (p == null) throw fail("Plan.NotFound", "健康计划不存在");
        return p;
    }

    /** Why the user cannot make a plan of this template now, or null when they can. */
    private String cannotCreate(Store.User u, JsonObject template) {
        if (Store.weight(u) <= 0 || Store.height(u) <= 0) return "请先完善身高体重信息";
        for (Store.Plan p : u.plans.values())
            if (!p.planId.equals(str(template, "planId")) && status(p) != 3) return "只能同时进行一个健康计划";
        return null;
    }

    private Object listPlans(Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Http.objs(s.seed.get("plans"))) {
            Store.Plan p = u.plans.get(str(t, "planId"));
            JsonObject userPlan = p == null ? null : o("id", p.id, "initialWeight", p.initialWeight, "targetWeight", p.targetWeight,
                    "currentWeight", Store.weight(u), "status", status(p), "startDate", p.start == null ? null : DAY.format(p.start),
                    "endDate", p.end == null ? null : DAY.format(p.end), "executionCycle", p.cycle);
            out.add(o("imageUrl", "seed/plan/" + str(t, "planId") + ".png", "planId", str(t, "planId"), "planType", str(t, "planType"),
                    "planName", str(t, "planName"), "userPlan", userPlan, "message", null, "isLoading", false));
        }
        return out;
    }

    /** The weights and the cycle (in weeks) come from the answers marked weight, target_weight and planCycle; the rest from the template. */
    private Object createPlan(Http.Req q) {
        Store.User u = q.user;
        JsonObject t = template(s, q.need("planId", "planId"));
        String why = cannotCreate(u, t);
        if (why != null) throw fail("Plan.CannotCreate", why);
        Store.Plan p = new Store.Plan();
        p.id = Long.parseLong(s.nextId());
        p.planId = str(t, "planId");
        p.planType = str(t, "planType");
        p.initialWeight = Store.weight(u);
        p.height = Store.height(u);
        p.cycle = (int) num(t, "executionCycle", 4);
        double h = p.height / 100;
        p.targetWeight = "012".equals(p.planType) ? Math.min(p.initialWeight, Http.round1(22 * h * h)) : p.initialWeight + 2;
        p.answers = q.obj();
        for (JsonObject a : Http.objs(q.obj().get("questionList"))) {
            JsonObject def = null;
            for (JsonObject d : Http.objs(t.get("questions"))) if (str(d, "questionId").equals(str(a, "questionId", str(a, "questionID")))) def = d;
            if (def == null) continue;
            JsonObject ans = a.has("answer") && a.get("answer").isJsonObject() ? a.getAsJsonObject("answer") : new JsonObject();
            if ("target_weight".equals(str(def, "indicatorMark")) || "weight".equals(str(def, "indicatorMark"))) {
                double v = Http.parseNum(str(ans, "fillInAnswer"), Http.parseNum(str(ans, "optionsAnswer"), -1));
                if (v > 0 && "weight".equals(str(def, "indicatorMark"))) p.initialWeight = v;
                else if (v > 0) p.targetWeight = v;
            } else if ("planCycle".equals(str(def, "indicatorMark"))) {
                for (JsonObject op : Http.objs(def.get("options")))
                    if (List.of(str(ans, "optionsAnswer", "").split("[,;]")).contains(str(op, "id"))) p.cycle = (int) num(op, "code", p.cycle);
            }
        }
        u.plans.put(p.planId, p);
        return p.id;
    }

    private Object execute(Http.Req q) {
        Store.Plan p = plan(q.user, q.need("userPlanId", "userPlanId", "userPlanID"));
        String mvcc = q.str("mvcc");
        s.require(mvcc == null || (long) Http.parseNum(mvcc, -1) == p.mvcc, "Sys.Data.Conflict", "数据已被修改，请刷新后重试");
        LocalDate start = Http.date(q.need("startDate", "startDate"));
        s.require(start != null, "Sys.Api.ParamInvalid", "开始日期不正确");
        LocalDate end = Http.date(q.str("endDate"), start.plusDays(p.cycle * 7L - 1));
        s.require(!end.isBefore(start), "Sys.Api.ParamInvalid", "结束日期不能早于开始日期");
        p.start = start;
        p.end = end;
        p.status = 2;
        p.mvcc++;
        return true;
    }

    private static String grade(double bmi) {
        return bmi <= 0 ? "" : bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "超重" : "肥胖";
    }

    private Object details(Store.User u, Store.Plan p) {
        JsonObject t = template(s, p.planId);
        double daily = dailyCaloric(s, u, p);
        List<JsonObject> diet = new ArrayList<>(), sport = new ArrayList<>();
        for (JsonObject m : Http.objs(t.get("meals"))) {
            long kcal = Math.round(daily * num(m, "ratio", 0));
            diet.add(o("caloric", kcal, "id", p.id + "-" + str(m, "itemType"), "itemType", str(m, "itemType"), "recommendExecTime", str(m, "time"),
                    "amountOfExercise", kcal + "千卡", "periodTimes", 7, "periodType", "周"));
        }
        for (JsonObject sp : Http.objs(t.get("sports"))) {
            String type = str(sp, "itemType");
            sport.add(o("amountOfExercise", Accounts.trim(num(sp, "km", 0)) + "公里", "caloric", Math.round(Store.sportKcal(u, type.equals("0101") ? 2 : 1, num(sp, "km", 0))),
                    "id", p.id + "-" + type, "itemType", type, "periodTimes", (long) num(sp, "periodTimes", 1), "periodType", str(sp, "periodType")));
        }
        return o("initialWeight", p.initialWeight, "currentWeight", Store.weight(u), "targetWeight", p.targetWeight,
                "dailyCaloric", String.valueOf(Math.round(daily)), "dietPlanSchemeList", diet, "endDate", p.end == null ? null : DAY.format(p.end),
                "executionCycle", p.cycle, "height", p.height, "mvcc", p.mvcc, "planType", p.planType, "planId", p.planId,
                "sportPlanSchemeList", sport, "startDate", p.start == null ? null : DAY.format(p.start), "status", String.format("%02d", status(p)),
                "grade", grade(Store.bmi(u)));
    }

    private Object weightTrend(Http.Req q) {
        Store.Plan p = find(q.user, q.str("userPlanId", "userPlanID"));
        java.util.TreeMap<LocalDate, Double> last = new java.util.TreeMap<>();
        for (Store.Weight w : Records.weights(q.user, Http.date(q.str("startDate")), Http.date(q.str("endDate")))) last.put(w.time().toLocalDate(), w.kg());
        return o("targetWeight", p == null ? 0.0 : p.targetWeight,
                "weightRecordList", last.entrySet().stream().map(e -> o("createDate", DAY.format(e.getKey()), "weight", e.getValue())).toList());
    }

    // ---- tasks: plan targets against the day's records ----

    private double sportDone(Store.User u, LocalDate day, int type, boolean kcal) {
        return Http.round1(Records.sports(u, type, day, day).stream().mapToDouble(x -> kcal ? x.kcal() : x.km()).sum());
    }

    private double sportTarget(Store.User u, Store.Plan p) {
        double sum = 0;
        if (p != null) for (JsonObject sp : Http.objs(template(s, p.planId).get("sports")))
            sum += Store.sportKcal(u, "0101".equals(str(sp, "itemType")) ? 2 : 1, num(sp, "km", 0));
        return Math.round(sum);
    }

    private Object thumbnails(Http.Req q) {
        Store.User u = q.user;
        Store.Plan p = find(u, q.str("userPlanId", "userPlanID"));
        LocalDate from = Http.date(q.need("startTaskDate", "startTaskDate", "startDate")), to = Http.date(q.need("endTaskDate", "endTaskDate", "endDate"));
        s.require(from != null && to != null && !to.isBefore(from) && from.plusDays(800).isAfter(to), "Sys.Api.ParamInvalid", "日期范围不正确");
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            out.add(o("caloriesTaskDone", sportDone(u, d, 1, true) + sportDone(u, d, 2, true), "caloriesTaskTotal", sportTarget(u, p),
                    "dietTaskDone", records.dietKcal(u, d, null), "dietTaskTotal", (double) Math.round(p != null ? dailyCaloric(s, u, p) : Store.dailyNeed(u)),
                    "taskDate", DAY.format(d)));
        }
        return out;
    }

    private Object progress(Http.Req q) {
        Store.User u = q.user;
        Store.Plan p = find(u, q.str("userPlanId", "userPlanID"));
        LocalDate day = Http.date(q.str("taskDate"), LocalDate.now());
        List<JsonObject> out = new ArrayList<>();
        if (p == null) return out;
        JsonObject t = template(s, p.planId);
        double daily = dailyCaloric(s, u, p);
        for (JsonObject m : Http.objs(t.get("meals"))) {
            String code = str(m, "itemType");
            double done = records.dietKcal(u, day, code);
            out.add(o("intaskCalories", Accounts.trim(Math.round(done)), "itemName", Records.MEALS.get(code), "itemType", code,
                    "recommendCalories", Accounts.trim(Math.round(daily * num(m, "ratio", 0))), "status", done > 0 ? 1 : 0));
        }
        for (JsonObject sp : Http.objs(t.get("sports"))) {
            String code = str(sp, "itemType");
            int type = code.equals("0101") ? 2 : 1;
            double done = sportDone(u, day, type, true), target = Store.sportKcal(u, type, num(sp, "km", 0));
            out.add(o("intaskCalories", Accounts.trim(Math.round(done)), "itemName", type == 2 ? "跑步" : "步行", "itemType", code,
                    "recommendCalories", Accounts.trim(Math.round(target)), "status", done >= target && target > 0 ? 1 : 0));
        }
        return out;
    }

    private static JsonObject item(String name, String type, Object done, Object target) {
        return o("itemName", name, "itemType", type, "itemValueDone", String.valueOf(done), "itemValueTarget", String.valueOf(target));
    }

    /** Today's to-do list of a plan: meals in kcal, walks and runs in km, water in ml, steps, and the weigh-in. */
    private Object suspension(Http.Req q) {
        Store.User u = q.user;
        Store.Plan p = find(u, q.str("userPlanId", "userPlanID"));
        LocalDate day = Http.date(q.str("taskDate"), LocalDate.now());
        List<JsonObject> out = new ArrayList<>();
        if (p == null) return out;
        JsonObject t = template(s, p.planId);
        double daily = dailyCaloric(s, u, p);
        for (JsonObject m : Http.objs(t.get("meals"))) {
            String code = str(m, "itemType");
            out.add(item(Records.MEALS.get(code), code, Accounts.trim(Math.round(records.dietKcal(u, day, code))), Math.round(daily * num(m, "ratio", 0))));
        }
        for (JsonObject sp : Http.objs(t.get("sports"))) {
            String code = str(sp, "itemType");
            out.add(item(code.equals("0101") ? "跑步" : "步行", code, Accounts.trim(sportDone(u, day, code.equals("0101") ? 2 : 1, false)), Accounts.trim(num(sp, "km", 0))));
        }
        out.add(item("饮水", "03", records.drunk(u, day), Records.drinkGoal(u, day)));
        out.add(item("步数", "04", Store.steps(u, day), Records.stepGoal(u, day)));
        out.add(item("体重", "05", Records.weights(u, day, day).isEmpty() ? 0 : 1, 1));
        return out;
    }

    /** The home page's four figures: sport kcal, diet kcal, water ml, steps (item types 01 to 04). */
    private Object routine(Http.Req q) {
        Store.User u = q.user;
        LocalDate day = Http.date(q.str("date"), LocalDate.now());
        Store.Plan p = running(u, day);
        double sportTarget = p != null ? sportTarget(u, p) : 300;
        return List.of(item("运动", "01", Accounts.trim(Math.round(sportDone(u, day, 1, true) + sportDone(u, day, 2, true))), Accounts.trim(sportTarget)),
                item("饮食", "02", Accounts.trim(Math.round(records.dietKcal(u, day, null))), Math.round(records.dailyTarget(u, day))),
                item("饮水", "03", records.drunk(u, day), Records.drinkGoal(u, day)),
                item("步数", "04", Store.steps(u, day), Records.stepGoal(u, day)));
    }
}
