/*
 * Stand-in for the app's backend: the daily records (diet with its food catalogue and photo
 * recognition, drinking water, weight, steps, walks and runs). Lists, pages, date filters, sums
 * and goals are all computed from the stored records.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import static stub.backend.Http.DAY;
import static stub.backend.Http.TIME;
import static stub.backend.Http.fail;
import static stub.backend.Http.num;
import static stub.backend.Http.o;
import static stub.backend.Http.round1;
import static stub.backend.Http.str;

/**
 * Serves diet, water, weight, step, walk and run requests by mapping each POST path in register
 * onto a handler that reads the request's user and reads or changes that user's lists and maps in
 * the Store given to the constructor. Food, category and unit data come only from the seeded JSON,
 * and kcal values are scaled from each food's standard amount. Replies are assembled as Gson
 * objects through o(...). Bad input and missing records are rejected through require or fail with
 * a code and a message. Goals fall back to fixed defaults of 2000 ml and 8000 steps.
 */
final class Records {
    static final Map<String, String> MEALS = Map.of("0201", "早餐", "0202", "午餐", "0203", "晚餐", "0204", "加餐");
    static final Map<String, Double> MEAL_SHARE = Map.of("0201", 0.25, "0202", 0.35, "0203", 0.3, "0204", 0.1);
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private final Store s;

    Records(Store s) { this.s = s; }

    void register(Http.Router r, String p) {
        r.add("POST", p + "itemCategory/listItemCategory", true, q -> categories(q.str("itemTypeCode", "queryCode")))
         .add("POST", p + "item/pagedListItem", true, this::pagedItems)
         .add("POST", p + "ocr/startQwenVl", true, this::recognise)
         .add("POST", p + "dietRecord/createDietRecord", true, q -> { addDiets(q.user, List.of(q.obj())); return true; })
         .add("POST", p + "dietRecord/batchCreateDietRecord", true, q -> { addDiets(q.user, Http.objs(q.json())); return true; })
         .add("POST", p + "dietRecord/getDietRecordByParams", true, q -> dietDay(q.user, Http.date(q.str("currentDate", "dietDate"), LocalDate.now())))
         .add("POST", p + "dietRecord/updateDietRecordById", true, this::updateDiet)
         .add("POST", p + "dietRecord/deleteDietRecordById", true, q -> remove(q.user.diets, d -> d.id.equals(idOf(q)), "Diet.RecordNotFound"))
         .add("POST", p + "dietRecord/getDateWithDietRecord", true, q -> dates(q, q.user.diets.stream().map(d -> d.date).toList()))
         .add("POST", p + "drink/createDrink", true, this::addDrink)
         .add("POST", p + "drink/listDrink", true, q -> drinkDay(q.user, Http.date(q.str("date", "currentDate"), LocalDate.now())))
         .add("POST", p + "drink/deleteDrinkById", true, q -> remove(q.user.drinks, d -> d.id().equals(idOf(q)), "Drink.NotFound"))
         .add("POST", p + "drink/listWeeklyOrMonthlyDrink", true, q -> drinkStats(q, false))
         .add("POST", p + "drink/listYearlyDrink", true, q -> drinkStats(q, true))
         .add("POST", p + "drink/updateGoalDrink", true, q -> setGoal(q, q.user.drinkGoals, "goalDrink"))
         .add("POST", p + "weight/createWeightRecord", true, this::addWeight)
         .add("POST", p + "weight/listWeightRecord", true, this::listWeights)
         .add("POST", p + "weight/pagedListWeightRecord", true, this::pagedWeights)
         .add("POST", p + "steps/getStepsByDate", true, q -> stepDay(q.user, Http.date(q.str("date", "currentDate"), LocalDate.now())))
         .add("POST", p + "steps/listSteps", true, this::listSteps)
         .add("POST", p + "steps/updateGoalSteps", true, q -> setGoal(q, q.user.stepGoals, "goalSteps"))
         .add("POST", p + "steps/batchCreateSteps", true, this::addSteps)
         .add("POST", p + "userWalkRecord/createUserWalkRecord", true, q -> addSport(q, 1))
         .add("POST", p + "run/createRun", true, q -> addSport(q, 2))
         .add("POST", p + "userWalkRecord/pagedListUserWalkRecord", true, q -> pagedSport(q, 1))
         .add("POST", p + "run/pagedListRun", true, q -> pagedSport(q, 2))
         .add("POST", p + "userWalkRecord/getUserWalkRecordDetailByCurrentDate", true, q -> sportDay(q, 1))
         .add("POST", p + "run/listRun", true, q -> sportDay(q, 2))
         .add("POST", p + "userWalkRecord/getDateWithWalk", true, q -> dates(q, sportDates(q.user, 1)))
         .add("POST", p + "run/getDateWithRun", true, q -> dates(q, sportDates(q.user, 2)))
         .add("POST", p + "run/getSportRecord", true, this::sportRecords);
    }

    private static String idOf(Http.Req q) {
        String id = q.str("id");
        if (id == null && q.json().isJsonPrimitive()) id = q.json().getAsString();
        if (id == null) throw fail("Sys.Api.ParamInvalid", "缺少参数 id");
        return id;
    }

    private <T> boolean remove(List<T> list, java.util.function.Predicate<T> match, String code) {
        s.require(list.removeIf(match), code, "记录不存在");
        return true;
    }

    /** Distinct "yyyy-MM-dd" days between startDate and endDate (inclusive) that have a record. */
    private static List<String> dates(Http.Req q, List<LocalDate> days) {
        LocalDate from = Http.date(q.str("startDate", "startTime", "beginDate")), to = Http.date(q.str("endDate", "endTime"));
        TreeSet<LocalDate> set = new TreeSet<>();
        for (LocalDate d : days) if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) set.add(d);
        return set.stream().map(DAY::format).toList();
    }

    private static Object setGoal(Http.Req q, TreeMap<LocalDate, Long> goals, String field) {
        long goal = (long) Http.parseNum(q.str(field), -1);
        if (goal <= 0) throw fail("Goal.Invalid", "目标需大于0");
        goals.put(Http.date(q.str("date"), LocalDate.now()), goal);
        return true;
    }

    // ---- food catalogue ----

    JsonObject food(String id) {
        for (JsonObject f : Http.objs(s.seed.get("foods"))) if (str(f, "id").equals(id)) return f;
        return null;
    }

    private Object categories(String typeCode) {
        List<JsonObject> out = new ArrayList<>();
        if (typeCode != null && !typeCode.equals("02")) return out;
        for (JsonObject c : Http.objs(s.seed.get("foodCategories"))) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject n : Http.objs(c.get("children"))) {
                String img = "seed/category/" + str(n, "id") + ".png";
                // NextLevelList's field names carry a trailing space in some @SerializedName; both spellings are sent.
                next.add(o("code", str(n, "code"), "id", str(n, "id"), "imageName", str(n, "name") + ".png", "imageName ", str(n, "name") + ".png",
                        "imagePath", img, "imagePath ", img, "imageUrl", Accounts.fileUrl(img), "itemTypeCode", "02", "itemTypeCode ", "02",
                        "itemTypeName", "饮食", "itemTypeName ", "饮食", "name", str(n, "name"), "isChosen", false, "drawable", null));
            }
            String img = "seed/category/" + str(c, "id") + ".png";
            out.add(o("code", str(c, "code"), "id", c.get("id"), "imageName", str(c, "name") + ".png", "imagePath", img,
                    "imageUrl", Accounts.fileUrl(img), "itemTypeCode", "02", "itemTypeName", "饮食", "name", str(c, "name"),
                    "nextLevelList", next, "isChosen", false, "drawable", null));
        }
        return out;
    }

    /** The category an item belongs to and its parent; ids compare as numbers when both are numeric ("1.0" = "1"). */
    private boolean inCategory(JsonObject food, String categoryId) {
        if (categoryId == null) return true;
        String sub = str(food, "categoryId");
        if (sameId(sub, categoryId)) return true;
        for (JsonObject c : Http.objs(s.seed.get("foodCategories")))
            if (sameId(str(c, "id"), categoryId)) for (JsonObject n : Http.objs(c.get("children"))) if (sameId(str(n, "id"), sub)) return true;
        return false;
    }

    private static boolean sameId(String a, String b) {
        return a.equals(b) || Http.parseNum(a, Double.NaN) == Http.parseNum(b, Double.NaN);
    }

    private Object pagedItems(Http.Req q) {
        JsonObject body = q.obj(), params = body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : new JsonObject();
        JsonObject page = body.has("pageInfo") && body.get("pageInfo").isJsonObject() ? body.getAsJsonObject("pageInfo") : new JsonObject();
        long index = Math.max(1, (long) num(page, "pageIndex", 1)), size = Math.max(1, (long) num(page, "pageSize", 10));
        String category = blank(str(params, "itemCategoryId", str(params, "key"))), key = blank(str(params, "queryKey"));
        String type = blank(str(params, "itemTypeCode", str(params, "queryCode")));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject f : Http.objs(s.seed.get("foods")))
            if ((type == null || type.equals("02")) && inCategory(f, category) && (key == null || str(f, "name").contains(key) || key.contains(str(f, "name"))))
                hits.add(foodBean(f));
        return o("dataList", Http.slice(hits, index, size), "pageInfo", Http.page(index, size, hits.size()));
    }

    private static String blank(String v) { return v == null || v.isBlank() ? null : v.trim(); }

    /** DietFoodItemBean, with the defaults its constructor would give (number 1, quantity = standard amount). */
    static JsonObject foodBean(JsonObject f) {
        double kcal = num(f, "kcal", 0), std = num(f, "standardUnitValue", 100);
        List<JsonObject> units = new ArrayList<>();
        for (JsonObject u : Http.objs(f.get("units"))) units.add(o("id", str(u, "id"), "popularUnit", str(u, "popularUnit"), "scaleFactor", str(u, "scaleFactor")));
        String img = "seed/food/" + str(f, "id") + ".png";
        return o("carbohydrateRatio", ratio(num(f, "carbohydrate", 0) * 4, kcal), "code", str(f, "code"), "description", str(f, "name") + "，每" + Accounts.trim(std) + unit(f) + "约" + Accounts.trim(kcal) + "千卡",
                "fatRatio", ratio(num(f, "fat", 0) * 9, kcal), "id", str(f, "id"), "imageName", str(f, "name") + ".png", "imagePath", img,
                "imageUrl", Accounts.fileUrl(img), "itemCategoryId", str(f, "categoryId"), "itemHeatConversionList", units,
                "itemTypeCode", "02", "itemYypeName", "饮食", "name", str(f, "name"), "netCarbohydrateContent", num(f, "carbohydrate", 0),
                "netFatContent", num(f, "fat", 0), "proteinContent", num(f, "protein", 0),
                "proteinRatio", Double.parseDouble(ratio(num(f, "protein", 0) * 4, kcal)), "standardUnit", unit(f),
                "standardUnitCalorificValue", Accounts.trim(kcal), "standardUnitValue", Accounts.trim(std), "tenant_id", 0,
                "number", 1, "quantity", std, "unitType", units.size(), "isAdded", false, "drawable", null, "itemDate", null);
    }

    private static String unit(JsonObject f) { return str(f, "standardUnit", "克"); }

    private static String ratio(double part, double kcal) { return kcal <= 0 ? "0" : Accounts.trim(Math.round(part / kcal * 100)); }

    /** Food names in the uploaded picture's original name, else one or two foods chosen by a hash of its bytes. */
    private Object recognise(Http.Req q) {
        String path = Accounts.pathOf(q.need("imageUrl", "imageUrl", "url", "imagePath"));
        Store.FileRec f = s.files.get(path);
        s.require(f != null, "Ocr.ImageNotFound", "图片不存在，请重新上传");
        List<JsonObject> foods = Http.objs(s.seed.get("foods"));
        List<String> names = new ArrayList<>();
        for (JsonObject food : foods) if (f.name().contains(str(food, "name"))) names.add(str(food, "name"));
        if (names.isEmpty()) {
            int h = Arrays.hashCode(f.bytes()) & Integer.MAX_VALUE;
            names.add(str(foods.get(h % foods.size()), "name"));
            if (h % 2 == 1) names.add(str(foods.get((h / 7 + 1 + h % foods.size()) % foods.size()), "name"));
            names = names.stream().distinct().toList();
        }
        return o("processContents", names);
    }

    // ---- diet records ----

    /** kcal of a quantity: in popular units (times their grams) when a conversion is named, else in the standard unit. */
    private double kcal(JsonObject food, String unitId, double quantity) {
        double amount = quantity;
        for (JsonObject u : Http.objs(food.get("units"))) if (str(u, "id").equals(unitId)) amount = quantity * num(u, "scaleFactor", 1);
        return round1(amount / num(food, "standardUnitValue", 100) * num(food, "kcal", 0));
    }

    private Store.Diet fill(Store.Diet d, JsonObject b) {
        d.itemId = str(b, "itemId", d.itemId);
        JsonObject food = d.itemId == null ? null : food(d.itemId);
        s.require(food != null, "Diet.ItemNotFound", "食物不存在");
        d.unitId = b.has("itemHeatConversionId") ? str(b, "itemHeatConversionId") : d.unitId;
        d.typeName = str(b, "itemTypeName", d.typeName);
        String code = str(b, "itemTypeCode", d.typeCode);
        if (code == null || !MEALS.containsKey(code)) code = MEALS.entrySet().stream().filter(e -> e.getValue().equals(str(b, "itemTypeName"))).map(Map.Entry::getKey).findFirst().orElse("0204");
        d.typeCode = code;
        if (d.typeName == null) d.typeName = MEALS.get(code);
        String quantity = str(b, "quantity", str(b, "dietRequireQuantity"));
        if (quantity != null) d.quantity = Http.parseNum(quantity, -1);
        s.require(d.quantity > 0, "Diet.QuantityInvalid", "数量需大于0");
        d.unit = str(b, "unit", str(b, "dietRequireQuantityUnitName", d.unit != null ? d.unit : unit(food)));
        d.date = Http.date(str(b, "itemDate"), d.date != null ? d.date : LocalDate.now());
        d.kcal = kcal(food, d.unitId, d.quantity);
        d.updated = LocalDateTime.now();
        return d;
    }

    private void addDiets(Store.User u, List<JsonObject> bodies) {
        s.require(!bodies.isEmpty(), "Diet.Empty", "请选择食物");
        List<Store.Diet> made = new ArrayList<>();
        for (JsonObject b : bodies) {
            Store.Diet d = new Store.Diet();
            d.id = s.nextId();
            d.created = LocalDateTime.now();
            made.add(fill(d, b));
        }
        u.diets.addAll(made);
    }

    private Object updateDiet(Http.Req q) {
        String id = q.need("id", "id");
        Store.Diet d = q.user.diets.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> fail("Diet.RecordNotFound", "记录不存在"));
        String mvcc = q.str("mvcc");
        s.require(mvcc == null || (long) Http.parseNum(mvcc, -1) == d.mvcc, "Sys.Data.Conflict", "数据已被修改，请刷新后重试");
        fill(d, q.obj());
        d.mvcc++;
        return true;
    }

    /** Today's energy target: the running plan's daily calories, else the user's daily need. */
    double dailyTarget(Store.User u, LocalDate day) {
        Store.Plan p = Plans.running(u, day);
        return p != null ? Plans.dailyCaloric(s, u, p) : Store.dailyNeed(u);
    }

    double dietKcal(Store.User u, LocalDate day, String mealCode) {
        double sum = 0;
        for (Store.Diet d : u.diets) if (d.date.equals(day) && (mealCode == null || mealCode.equals(d.typeCode))) sum += d.kcal;
        return round1(sum);
    }

    private Object dietDay(Store.User u, LocalDate day) {
        double target = dailyTarget(u, day);
        List<JsonObject> meals = new ArrayList<>();
        for (String code : new TreeSet<>(MEALS.keySet())) {
            List<JsonObject> items = new ArrayList<>();
            for (Store.Diet d : u.diets) if (d.date.equals(day) && d.typeCode.equals(code)) items.add(dietVo(u, d));
            if (items.isEmpty()) continue;
            meals.add(o("dietRecordDetailVO", o("caloricIntake", Math.round(dietKcal(u, day, code)),
                    "caloricRecommended", String.valueOf(Math.round(target * MEAL_SHARE.get(code))), "dietRecordVOList", items),
                    "itemTypeCode", code, "itemTypeName", MEALS.get(code)));
        }
        return o("dietRecordItemTypeVOList", meals, "totalCaloricIntake", Math.round(dietKcal(u, day, null)),
                "totalCaloricRecommended", Math.round(target));
    }

    private JsonObject dietVo(Store.User u, Store.Diet d) {
        JsonObject f = foodBean(food(d.itemId));
        return o("activeStatus", 1, "carbohydrateRatio", str(f, "carbohydrateRatio"), "code", str(f, "code"),
                "createTime", d.created.format(TIME), "createUserId", u.id, "createUsername", u.mobile, "euActiveStatus", null,
                "fatRatio", str(f, "fatRatio"), "foodCaloric", d.kcal, "id", d.id, "imageName", str(f, "imageName"),
                "imagePath", str(f, "imagePath"), "imageUrl", str(f, "imageUrl"), "itemHeatConversionId", d.unitId,
                "itemHeatConversionList", f.get("itemHeatConversionList"), "itemId", d.itemId, "itemTypeCode", d.typeCode,
                "itemTypeName", d.typeName, "mvcc", d.mvcc, "name", str(f, "name"), "netCarbohydrateContent", f.get("netCarbohydrateContent"),
                "netFatContent", f.get("netFatContent"), "proteinContent", f.get("proteinContent"), "proteinRatio", str(f, "proteinRatio"),
                "quantity", Math.round(d.quantity), "tenantId", Store.TENANT, "unit", d.unit, "updateTime", d.updated.format(TIME),
                "updateUserId", u.id, "updateUsername", u.mobile, "standardUnit", str(f, "standardUnit"),
                "standardUnitCalorificValue", str(f, "standardUnitCalorificValue"), "standardUnitValue", str(f, "standardUnitValue"),
                "drawable", null, "itemDate", DAY.format(d.date));
    }

    // ---- drinking water ----

    private Object addDrink(Http.Req q) {
        long ml = Math.round(Http.parseNum(q.str("drink"), -1));
        s.require(ml > 0, "Drink.Invalid", "饮水量需大于0");
        LocalDateTime t = Http.dateTime(q.str("dateTime"));
        Store.Drink d = new Store.Drink(s.nextId(), t == null ? LocalDateTime.now() : t, ml);
        q.user.drinks.add(d);
        return d.id();
    }

    long drunk(Store.User u, LocalDate day) {
        return u.drinks.stream().filter(d -> d.time().toLocalDate().equals(day)).mapToLong(Store.Drink::ml).sum();
    }

    static long drinkGoal(Store.User u, LocalDate day) { return Store.goal(u.drinkGoals, day, 2000); }

    private Object drinkDay(Store.User u, LocalDate day) {
        List<JsonObject> list = u.drinks.stream().filter(d -> d.time().toLocalDate().equals(day)).sorted(Comparator.comparing(Store.Drink::time))
                .map(d -> o("drink", d.ml(), "drinkTime", HM.format(d.time()), "id", d.id())).toList();
        return o("curentDrink", drunk(u, day), "drinkList", list, "goalDrink", drinkGoal(u, day));
    }

    /** Daily sums ("yyyy-MM-dd") or, for a year, monthly sums ("yyyy-MM"); the average is per day that has a record. */
    private Object drinkStats(Http.Req q, boolean yearly) {
        LocalDate from = Http.date(q.str("startTime", "startDate", "beginDate", "beginTime")), to = Http.date(q.str("endTime", "endDate"));
        s.require(from != null && to != null, "Sys.Api.ParamInvalid", "缺少起止日期");
        TreeMap<String, Long> sums = new TreeMap<>();
        TreeSet<LocalDate> days = new TreeSet<>();
        for (Store.Drink d : q.user.drinks) {
            LocalDate day = d.time().toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            days.add(day);
            sums.merge(yearly ? day.toString().substring(0, 7) : DAY.format(day), d.ml(), Long::sum);
        }
        long total = sums.values().stream().mapToLong(Long::longValue).sum();
        List<JsonObject> list = sums.entrySet().stream().map(e -> o("drink", e.getValue(), "drinkTime", e.getKey())).toList();
        return o("averageDrink", days.isEmpty() ? 0.0 : (double) Math.round((double) total / days.size()), "drinkList", list);
    }

    // ---- weight ----

    private Object addWeight(Http.Req q) {
        double kg = Http.parseNum(q.str("weight"), -1);
        s.require(kg > 0 && kg < 500, "Weight.Invalid", "体重数值不正确");
        Store.Weight w = new Store.Weight(Long.parseLong(s.nextId()), LocalDateTime.now(), kg);
        q.user.weights.add(w);
        if (q.user.info != null) q.user.info.addProperty("weight", Accounts.trim(kg));
        return String.valueOf(w.id());
    }

    static List<Store.Weight> weights(Store.User u, LocalDate from, LocalDate to) {
        return u.weights.stream().filter(w -> (from == null || !w.time().toLocalDate().isBefore(from)) && (to == null || !w.time().toLocalDate().isAfter(to)))
                .sorted(Comparator.comparing(Store.Weight::time)).toList();
    }

    private Object listWeights(Http.Req q) {
        return weights(q.user, Http.date(q.str("startDate")), Http.date(q.str("endDate"))).stream()
                .map(w -> o("createDate", DAY.format(w.time()), "id", w.id(), "weight", w.kg())).toList();
    }

    private Object pagedWeights(Http.Req q) {
        JsonObject page = q.obj().has("pageInfo") ? q.obj().getAsJsonObject("pageInfo") : q.obj();
        long index = Math.max(1, (long) num(page, "pageIndex", 1)), size = Math.max(1, (long) num(page, "pageSize", 10));
        List<Store.Weight> all = new ArrayList<>(weights(q.user, null, null));
        java.util.Collections.reverse(all);
        return o("dataList", Http.slice(all, index, size).stream().map(w -> o("createDate", DAY.format(w.time()), "id", w.id(), "weight", w.kg())).toList(),
                "pageInfo", Http.page(index, size, all.size()));
    }

    // ---- steps (uploaded by the phone, else counted from walks) ----

    static long stepGoal(Store.User u, LocalDate day) { return Store.goal(u.stepGoals, day, 8000); }

    private Object stepDay(Store.User u, LocalDate day) {
        long steps = Store.steps(u, day);
        return o("date", DAY.format(day), "goalSteps", stepGoal(u, day), "heat", Accounts.trim(Math.round(steps * 0.04)), "steps", steps);
    }

    /** Each item is a day's total from the phone's counter: it replaces what that day held. Answers the dates stored. */
    private Object addSteps(Http.Req q) {
        List<JsonObject> items = Http.objs(q.json());
        s.require(!items.isEmpty(), "Sys.Api.ParamInvalid", "缺少步数记录");
        List<String> dates = new ArrayList<>();
        for (JsonObject item : items) {
            LocalDate day = Http.date(str(item, "date"));
            long steps = (long) num(item, "steps", -1);
            s.require(day != null && steps >= 0, "Steps.Invalid", "步数记录不正确");
            q.user.stepCounts.put(day, steps);
            dates.add(DAY.format(day));
        }
        return dates;
    }

    private Object listSteps(Http.Req q) {
        LocalDate from = Http.date(q.str("beginDate", "startDate")), to = Http.date(q.str("endDate"));
        s.require(from != null && to != null && !to.isBefore(from) && from.plusDays(400).isAfter(to), "Sys.Api.ParamInvalid", "日期范围不正确");
        List<JsonObject> list = new ArrayList<>();
        long total = 0, days = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            long n = Store.steps(q.user, d);
            list.add(o("date", DAY.format(d), "steps", n));
            total += n;
            if (n > 0) days++;
        }
        return o("averageSteps", days == 0 ? 0 : total / days, "stepsList", list, "totalSteps", total);
    }

    // ---- walks and runs ----

    private Object addSport(Http.Req q, int type) {
        LocalDateTime begin = Http.dateTime(q.str("motionBeginDateTime")), end = Http.dateTime(q.str("motionEndDateTime"));
        double km = Http.parseNum(q.str("motionDistance"), -1);
        s.require(begin != null && end != null && end.isAfter(begin), "Sport.TimeInvalid", "运动时间不正确");
        s.require(km >= 0, "Sport.DistanceInvalid", "运动距离不正确");
        q.user.sports.add(new Store.Sport(s.nextId(), type, begin, end, km, Store.sportKcal(q.user, type, km)));
        return true;
    }

    static List<Store.Sport> sports(Store.User u, Integer type, LocalDate from, LocalDate to) {
        return u.sports.stream().filter(x -> (type == null || x.type() == type) && (from == null || !x.begin().toLocalDate().isBefore(from))
                && (to == null || !x.begin().toLocalDate().isAfter(to))).sorted(Comparator.comparing(Store.Sport::begin).reversed()).toList();
    }

    private List<LocalDate> sportDates(Store.User u, int type) {
        return sports(u, type, null, null).stream().map(x -> x.begin().toLocalDate()).toList();
    }

    static String clock(long seconds) { return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60); }

    private static JsonObject motion(Store.Sport x) {
        return o("id", x.id(), "motionBeginTime", HM.format(x.begin()), "motionDistance", String.format("%.2f", x.km()), "motionDuration", clock(x.seconds()));
    }

    /** Days, newest first, each with its records; pageInfo.totalCount is the number of pages, as SportRecordFragment reads it. */
    private Object pagedSport(Http.Req q, int type) {
        JsonObject page = q.obj().has("pageInfo") ? q.obj().getAsJsonObject("pageInfo") : new JsonObject();
        long index = Math.max(1, (long) num(page, "pageIndex", 1)), size = Math.max(1, (long) num(page, "pageSize", 10));
        List<Store.Sport> all = sports(q.user, type, null, null);
        Map<LocalDate, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (Store.Sport x : all) byDay.computeIfAbsent(x.begin().toLocalDate(), k -> new ArrayList<>()).add(motion(x));
        List<JsonObject> groups = byDay.entrySet().stream().map(e -> o("motionDate", DAY.format(e.getKey()), "motionList", e.getValue())).toList();
        long pages = Math.max(1, (groups.size() + size - 1) / size);
        return o("dataList", Http.slice(groups, index, size), "pageInfo", Http.page(index, size, pages), "totalCount", all.size(),
                "totalMinutes", all.stream().mapToLong(Store.Sport::seconds).sum() / 60);
    }

    /** SportDetailsBean: the day's and the day before's walks or runs, against the running plan's goal. */
    private Object sportDay(Http.Req q, int type) {
        LocalDate day = Http.date(q.str("date", "motionDate", "currentDate"), LocalDate.now());
        List<Store.Sport> today = sports(q.user, type, day, day), before = sports(q.user, type, day.minusDays(1), day.minusDays(1));
        JsonObject goal = Plans.sportScheme(s, q.user, day, type == 2 ? "0101" : "0102");
        return o("currentMotionCalorie", Accounts.trim(round1(today.stream().mapToDouble(Store.Sport::kcal).sum())),
                "previousMotionCalorie", Accounts.trim(round1(before.stream().mapToDouble(Store.Sport::kcal).sum())),
                "planMotionCalorie", goal == null ? null : str(goal, "caloric"),
                "currentMotionDuration", today.stream().mapToLong(Store.Sport::seconds).sum() / 60,
                "previousMotionDuration", before.stream().mapToLong(Store.Sport::seconds).sum() / 60,
                "currentMotionDistance", String.format("%.2f", today.stream().mapToDouble(Store.Sport::km).sum()),
                "planGoalMotion", goal == null ? null : str(goal, "km"),
                "motionList", today.stream().map(Records::motion).toList());
    }

    /** SportRecordDataBean over walks (sportType 1) and runs (2), or both when sportType is absent; blank dates mean all time. */
    private Object sportRecords(Http.Req q) {
        String t = q.str("sportType");
        Integer type = t == null || Http.parseNum(t, 0) == 0 ? null : (int) Http.parseNum(t, 0);
        List<Store.Sport> list = sports(q.user, type, Http.date(q.str("startDate")), Http.date(q.str("endDate")));
        JsonArray details = new JsonArray();
        for (Store.Sport x : list)
            details.add(o("calorie", x.kcal(), "dateTime", TIME.format(x.begin()), "distance", x.km(), "duration", clock(x.seconds()), "sportType", x.type()));
        return o("sportRecordDetails", details, "totalCount", list.size(), "totalEnergy", round1(list.stream().mapToDouble(Store.Sport::kcal).sum()),
                "totalTime", clock(list.stream().mapToLong(Store.Sport::seconds).sum()));
    }
}
