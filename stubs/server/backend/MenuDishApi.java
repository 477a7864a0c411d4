// Part of the backend stand-in: the menu, a dish's options, the table fee and posting an order
// (menu/getShopDish, dish/getDishDetail, order/isNeedTableFee, order/postOrder).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

class MenuDishApi {

    private static final String WEIXIN = "order-weixin/api/";
    /** What getDishDetail tells about a dish; the menu leaves it out. */
    private static final String[] DETAIL_KEYS = {"dishUnitList", "dishTasteList", "setItemList", "setDetailList"};

    static void register(BackendServer server) {
        server.on("menu/getShopDish", MenuDishApi::getShopDish);
        server.on(WEIXIN + "dish/getDishDetail", MenuDishApi::getDishDetail);
        server.on(WEIXIN + "order/isNeedTableFee", MenuDishApi::isNeedTableFee);
        server.on("order/postOrder", MenuDishApi::postOrder);
    }

    /** The dish types, each with its dishes (DishtypeInfo / DishItemBean). */
    static Answer getShopDish(Request request) {
        request.staff();
        JSONArray types = (JSONArray) request.server.state.getJSONArray("dishTypes").clone();
        for (int i = 0; i < types.size(); i++) {
            JSONObject type = (JSONObject) types.getJSONObject(i).clone();
            JSONArray dishes = new JSONArray();
            for (Object d : type.getJSONArray("dishList")) {
                JSONObject dish = (JSONObject) ((JSONObject) d).clone();
                for (String key : DETAIL_KEYS) dish.remove(key);
                dishes.add(dish);
            }
            type.put("dishList", dishes);
            types.set(i, type);
        }
        return Answer.ok(types);
    }

    /** One dish with its units, tastes/feeds and set groups (SpecBean: flags and price as ints). */
    static Answer getDishDetail(Request request) {
        request.staff();
        JSONObject dish = dish(request.server, request.need("shopDishID"));
        JSONObject spec = new JSONObject(true);
        spec.put("shopDishID", dish.get("dishID"));
        spec.put("dishID", dish.get("dishID"));
        spec.put("code", dish.get("code"));
        spec.put("shopID", request.server.state.getJSONObject("shop").get("shopId"));
        spec.put("dishTypeID", dish.get("dishTypeID"));
        spec.put("dishName", dish.get("dishName"));
        spec.put("price", (int) dish.getDoubleValue("price"));
        spec.put("measureUnitName", dish.get("measureUnitName"));
        spec.put("isSet", dish.getBooleanValue("isSet") ? 1 : 0);
        spec.put("isHaveTaste", dish.getBooleanValue("isHaveTaste") ? 1 : 0);
        spec.put("isHaveUnit", dish.getBooleanValue("isHaveUnit") ? 1 : 0);
        spec.put("limitNumber", dish.get("limitNumber"));
        for (String key : DETAIL_KEYS) {
            spec.put(key, dish.containsKey(key) ? dish.get(key) : new JSONArray());
        }
        return Answer.ok(spec);
    }

    /** The table fee the next order of a table carries: the shop's fee for its first order, else 0. */
    static Answer isNeedTableFee(Request request) {
        request.staff();
        JSONObject table = Orders.table(request.server, request.need("tableID"));
        String orderId = table.getString("orderID");
        boolean first = orderId == null || orderId.isEmpty()
                || Orders.find(request.server, orderId).getJSONArray("customorderdetailDOList").isEmpty();
        JSONObject data = new JSONObject();
        data.put("tableFee", first ? request.server.state.getJSONObject("shop").getString("tableFee") : "0");
        return Answer.ok(data);
    }


    /**
     * orderStr (OrderParam as JSON) -> its lines are added to the open order of the table; answers
     * the order's id. A set dish brings one line per chosen part (detailType 2, no price of its own).
     */
    static Answer postOrder(Request request) {
        JSONObject staff = request.staff();
        JSONObject param = JSON.parseObject(request.need("orderStr"));
        JSONObject table = Orders.table(request.server, param.getString("tableID"));
        String orderId = table.getString("orderID");
        if (orderId == null || orderId.isEmpty()) throw new Answer.Fail(Answer.BAD_INPUT, "桌台未开台");
        if (param.getIntValue("peopleNumber") <= 0) throw new Answer.Fail(Answer.BAD_INPUT, "就餐人数不能为0");
        JSONArray details = param.getJSONArray("detailList");
        if (details == null || details.isEmpty()) throw new Answer.Fail(Answer.BAD_INPUT, "请添加菜品");
        JSONArray newLines = new JSONArray();
        for (Object o : details) {
            JSONObject detail = (JSONObject) o;
            JSONObject dish = dish(request.server, detail.getString("dishID"));
            int number = detail.getIntValue("dishNumber");
            if (number <= 0) throw new Answer.Fail(Answer.BAD_INPUT, "菜品数量有误");
            if (dish.getIntValue("limitNumber") == 0) throw new Answer.Fail(Answer.BAD_INPUT, dish.getString("dishName") + "已售罄");
            JSONObject line = line(request.server, staff, dish.getString("dishName"), dish.getIntValue("dishID"), number);
            line.put("isMustOrder", dish.getString("isMustOrder"));
            line.put("dishUnitName", name(dish, "dishUnitList", "dishUnitID", detail.getString("dishUnitID"), "unitName"));
            line.put("tasteName", name(dish, "dishTasteList", "dishTasteID", detail.getString("tasteID"), "tasteName"));
            // the posted price holds each portion's feeds; the line keeps them apart
            JSONArray feeds = new JSONArray();
            double feedingPrice = 0;
            JSONObject feedMap = detail.getJSONObject("feedMap");
            if (feedMap != null) {
                for (Map.Entry<String, Object> e : feedMap.entrySet()) {
                    JSONObject taste = find(dish.getJSONArray("dishTasteList"), "dishTasteID", e.getKey());
                    if (taste == null) throw new Answer.Fail(Answer.BAD_INPUT, "配料不存在");
                    JSONObject feed = new JSONObject(true);
                    feed.put("feedID", e.getKey());
                    feed.put("feedName", taste.getString("tasteName"));
                    feed.put("feedPrice", taste.getDoubleValue("risePrice"));
                    feed.put("feedSum", Integer.parseInt(String.valueOf(e.getValue())));
                    feeds.add(feed);
                    feedingPrice += feed.getDoubleValue("feedPrice") * feed.getIntValue("feedSum");
                }
            }
            double price = round(detail.getDoubleValue("price") - feedingPrice / number);
            line.put("price", price);
            line.put("feedingJson", feeds.isEmpty() ? null : feeds.toJSONString());
            line.put("feedingPrice", round(feedingPrice));
            line.put("sumPrice", round(price * number + feedingPrice));
            newLines.add(line);
            String parts = detail.getString("dishSetDishList");
            if (parts != null && !parts.isEmpty()) {
                for (String id : parts.split(",")) {
                    JSONObject part = find(dish.getJSONArray("setDetailList"), "dishSetDetailID", id.trim());
                    if (part == null) throw new Answer.Fail(Answer.BAD_INPUT, "套餐明细不存在");
                    JSONObject partLine = line(request.server, staff, part.getString("dishName"), part.getIntValue("dishDetailID"),
                            number * part.getIntValue("dishDetailNumber"));
                    partLine.put("detailType", 2);
                    partLine.put("price", 0.0);
                    partLine.put("sumPrice", 0.0);
                    newLines.add(partLine);
                }
            }
        }
        JSONObject order = Orders.find(request.server, orderId);
        order.getJSONArray("customorderdetailDOList").addAll(newLines);
        order.put("peopleNumber", param.getIntValue("peopleNumber"));
        table.put("dinningPeople", param.getIntValue("peopleNumber"));
        if (param.getString("remark") != null && !param.getString("remark").isEmpty()) order.put("remark", param.getString("remark"));
        if (param.getString("tableFee") != null && !param.getString("tableFee").isEmpty()) {
            order.put("tableFee", order.getDoubleValue("tableFee") + Double.parseDouble(param.getString("tableFee")));
        }
        Orders.total(order);
        return Answer.ok(order.getString("customOrderID"));
    }

    /** A new order line (DetailListBean), not refunded. */
    private static JSONObject line(BackendServer server, JSONObject staff, String name, int dishId, int number) {
        int id = server.state.getIntValue("nextOrderDetailId") + 1;
        server.state.put("nextOrderDetailId", id);
        JSONObject line = new JSONObject(true);
        line.put("customOrderDetailID", id);
        line.put("shopID", server.state.getJSONObject("shop").get("shopId"));
        line.put("dishID", dishId);
        line.put("dishName", name);
        line.put("dishNumber", number);
        line.put("detailType", 1);
        line.put("dishStatus", 1);
        line.put("isDelete", 0);
        line.put("createDate", String.valueOf(System.currentTimeMillis()));
        line.put("createUserID", staff.get("employeeId"));
        line.put("createUserName", staff.get("employeeName"));
        return line;
    }

    static JSONObject dish(BackendServer server, String dishId) {
        for (Object type : server.state.getJSONArray("dishTypes")) {
            JSONObject dish = find(((JSONObject) type).getJSONArray("dishList"), "dishID", dishId);
            if (dish != null) return dish;
        }
        throw new Answer.Fail(Answer.BAD_INPUT, "菜品不存在");
    }

    private static JSONObject find(JSONArray list, String key, String value) {
        if (list == null || value == null) return null;
        for (Object o : list) {
            if (value.equals(String.valueOf(((JSONObject) o).get(key)))) return (JSONObject) o;
        }
        return null;
    }

    /** The name of the chosen unit/taste of a dish, "" for none; an id the dish lacks is refused. */
    private static String name(JSONObject dish, String list, String key, String id, String nameKey) {
        if (id == null || id.isEmpty()) return "";
        JSONObject entry = find(dish.getJSONArray(list), key, id);
        if (entry == null) throw new Answer.Fail(Answer.BAD_INPUT, "规格或口味不存在");
        return entry.getString(nameKey);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
