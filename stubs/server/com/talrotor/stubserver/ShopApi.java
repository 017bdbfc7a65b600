/*
 * Part of the stand-in for the app's server: addresses, goods, shop orders and their state
 * changes, invoices, purchase contracts, drawing projects, fire-safety assessment orders, VIP
 * orders, payment charges and usage statistics. Payment never completes here: a charge leaves its
 * order unpaid; only paying the whole amount in credits marks an order paid.
 * Order money is in fen (1/100 yuan); assessment amounts are yuan strings, as the app shows them.
 */
package com.talrotor.stubserver;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.util.*;

import static com.talrotor.stubserver.AppServer.*;

final class ShopApi {

    static final String UNPAID = "未付款", PAID = "已付款", INVALID = "失效";

    private ShopApi() {
    }

    static void register(AppServer srv) {
        JsonObject seed = srv.seed;

        // ---- addresses ----
        srv.route("site/list", r -> o("code", 0, "isSuccess", true, "message", "", "data", arr(r.me(), "addresses")));
        srv.route("site/save", r -> saveAddress(r, o("id", srv.nextId(), "user_id", s(r.me(), "id"))));
        srv.route("site/update", r -> saveAddress(r, need(byId(arr(r.me(), "addresses"), "id", r.p("id")), "地址不存在")));
        srv.route("site/delete", r -> {
            JsonArray all = arr(r.me(), "addresses");
            JsonObject a = need(byId(all, "id", r.p("id")), "地址不存在");
            all.remove(a);
            if (n(a, "is_default") == 1 && all.size() > 0) all.get(0).getAsJsonObject().addProperty("is_default", 1);
            return ok("删除成功", null);
        });

        // ---- goods ----
        srv.route("goods/homePage", r -> {
            List<JsonElement> found = new ArrayList<>(), fresh = new ArrayList<>();
            for (JsonElement e : arr(seed, "goods")) {
                if (r.p("category_id").matches("|" + s(e.getAsJsonObject(), "category_id"))) found.add(e);
                if (n(e.getAsJsonObject(), "is_new") == 1) fresh.add(e);
            }
            JsonObject page = rows(found, r.pi("page", 1), r.pi("rows", 10));
            return ok(o("categoryList", arr(seed, "categories"), "newGoodsList", fresh, "pageData",
                    o("page", r.pi("page", 1), "records", found.size(), "total", n(page, "total"), "rows", page.get("rows"))));
        });
        srv.route("goods/goodsDetail", r -> {
            JsonObject g = need(byId(arr(seed, "goods"), "id", r.p("goods_id")), "商品不存在").deepCopy();
            JsonArray details = new JsonArray(); // only the sizes/colours asked for
            for (JsonElement e : arr(g, "detailList")) {
                String spec = s(e.getAsJsonObject(), "spec_detail");
                if (spec.contains(r.p("color")) && spec.contains(r.p("spec"))) details.add(e);
            }
            g.add("detailList", details);
            return ok(o("goods", g));
        });
        srv.route("account/goods/goodsList", r -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : arr(seed, "goods")) {
                JsonObject g = e.getAsJsonObject(), d = arr(g, "detailList").get(0).getAsJsonObject();
                if (s(g, "product_name").contains(r.p("key"))) found.add(o("id", s(g, "id"), "product_name", s(g, "product_name"),
                        "product_cover", s(g, "product_cover"), "category_id", s(g, "category_id"), "tails",
                        o("discount_price", s(d, "discount_price"), "original_price", s(d, "original_price"), "detailId", s(d, "id"))));
            }
            return ok(rows(found, r.pi("page", 1), r.pi("rows", 10)));
        });
        srv.route("credit/creditRules", r -> ok(seed.get("creditRules")));

        // ---- shop orders ----
        srv.route("zxOrder/confirmInfo", r -> {
            JsonObject u = r.me(), g = need(byId(arr(seed, "goods"), "id", r.p("goods_id")), "商品不存在");
            JsonObject d = need(byId(arr(g, "detailList"), "id", r.p("detail_id")), "商品不存在"), site = defaultAddress(u);
            int number = r.pi("number", 0);
            need(number >= 1, "购买数量有误");
            need(number <= n(d, "inventory"), "库存不足");
            JsonElement contract = u.get("contractBasic");
            long credit = n(u, "credit"), freight = n(g, "freight"), cost = n(d, "discount_price") * number + freight; // credits cover at most the cost
            return ok(o("goods", g, "detail", d, "number", number, "site", site, "siteStatus", site == null ? 0 : 1, "freight", freight,
                    "freightMessage", freight > 0 ? "" : "包邮", "credit", credit, "deduction", Math.min(credit, cost), "creditStatus", credit > 0 ? 1 : 0,
                    "contractBasic", contract, "contractBasicStatus", contract == null ? 0 : 1, "count", n(d, "discount_price") * number));
        });
        srv.route("contractBasic/save", r -> saveContract(srv, r));
        srv.route("contractBasic/update", r -> {
            need(s(r.me().getAsJsonObject("contractBasic"), "id").equals(r.p("id")), "合同信息不存在");
            return saveContract(srv, r);
        });
        srv.route("zxOrder/newMallOrder", r -> newMallOrder(srv, r));
        srv.route("zxOrder/payAllByCredit", r -> {
            JsonObject u = r.me(), x = open(u, r.p("order_id"));
            need(n(x, "amount") == 0, "积分不足以支付该订单");
            need(n(u, "credit") >= n(x, "credit"), "积分不足");
            u.addProperty("credit", n(u, "credit") - n(x, "credit"));
            set(x, "pay_state", PAID, "pay_time", String.valueOf(System.currentTimeMillis() / 1000), "channel", "全额积分");
            x.addProperty("logistics_status", 1);
            return ok("支付成功", null);
        });
        srv.route("zxOrder/update/*", r -> {
            set(open(r.me(), r.tail), "channel", "remittance", "status", "汇款审核中");
            return ok("提交成功，请耐心等待工作人员审核", null);
        });
        srv.route("zxOrder/myMallOrderList", r -> {
            int status = r.pi("status", 4); // 4 all, 0 unpaid, 1/2/3 to ship / shipped / done
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : arr(r.me(), "orders")) {
                JsonObject x = e.getAsJsonObject();
                if (status == 4 || (status == 0) == open(x) && (status == 0 || n(x, "logistics_status") == status)) found.add(0, x);
            }
            return ok(rows(found, r.pi("page", 1), r.pi("rows", 10)));
        });
        srv.route("zxOrder/mallOrderDetail", r -> {
            JsonObject x = order(r.me(), r.p("orderId"));
            JsonArray details = arr(x, "orderDetailList");
            return ok(o("order", x, "mallOrderDetail", details.size() > 0 ? details.get(0) : null, "contractId", n(x, "contractId"),
                    "contractStatus", n(x, "contractStatus"), "deduction", s(x, "credit"), "send", x.get("send")));
        });
        srv.route("zxOrder/cancelOrder", r -> {
            set(open(r.me(), r.p("order_id")), "order_state", INVALID);
            return ok("订单已取消", null);
        });
        srv.route("zxOrder/deleteOrder", r -> {
            JsonObject x = order(r.me(), r.p("order_id"));
            need(INVALID.equals(s(x, "order_state")) || n(x, "logistics_status") == 3, "该订单不能删除");
            arr(r.me(), "orders").remove(x);
            return ok("删除成功", null);
        });
        srv.route("zxOrder/remindDelivery", r -> {
            JsonObject x = order(r.me(), r.p("order_id"));
            need(PAID.equals(s(x, "pay_state")) && n(x, "logistics_status") == 1, "该订单不在待发货状态");
            x.addProperty("remind_count", n(x, "remind_count") + 1);
            return ok("我们会尽快给您发货的，请稍后...", null);
        });
        srv.route("zxOrder/confirmReceipt", r -> {
            JsonObject x = order(r.me(), r.p("order_id"));
            need(n(x, "logistics_status") == 2, "该订单尚未发货");
            x.addProperty("logistics_status", 3);
            return ok("确认收货成功", null);
        });

        // ---- purchase contracts ----
        srv.route("zxOrder/mallContractInfo", r -> {
            for (JsonElement e : arr(r.me(), "orders")) {
                JsonObject c = e.getAsJsonObject().getAsJsonObject("contract");
                if (c != null && s(c, "id").equals(r.p("id"))) return ok(c);
            }
            return fail(1, "合同不存在");
        });
        srv.route("zxOrder/submitContract", r -> {
            JsonObject x = order(r.me(), r.p("order_id")), c = need(x.getAsJsonObject("contract"), "合同不存在");
            need(!r.p("img_urls").isEmpty(), "请至少上传一张图片");
            for (String name : r.p("img_urls").split(",")) need(srv.files.containsKey(name), "图片不存在：" + name);
            set(c, "img_url", r.p("img_urls"), "failure_reason", "");
            c.addProperty("status", 1); // under review; there is no reviewer here
            x.addProperty("contractStatus", 1);
            return ok("合同上传成功", null);
        });
        srv.route("company/zxOrder/downSalesContract", r -> contractPdf(srv, r.p("orderId")));
        srv.route("zxOrder/downSalesContractPFD", r -> contractPdf(srv, r.p("orderId")));

        // ---- invoices ----
        srv.route("invoice/getInfo", r -> ok(r.me().get("invoiceInfo")));
        srv.route("invoice/addInfo", r -> {
            need(!r.me().has("invoiceInfo"), "发票信息已存在");
            return saveInvoiceInfo(r, o("id", srv.nextId(), "pk_user", s(r.me(), "id")));
        });
        srv.route("invoice/editInfo", r -> {
            JsonObject info = r.me().getAsJsonObject("invoiceInfo");
            need(info != null && s(info, "id").equals(r.p("id")), "发票信息不存在");
            return saveInvoiceInfo(r, info);
        });
        srv.route("invoice/save", r -> {
            JsonObject x = order(r.me(), r.p("id"));
            need(PAID.equals(s(x, "pay_state")), "订单未付款，不能开票");
            need("未申请".equals(s(x, "invoice_state")), "该订单已申请开票");
            checkInvoice(r);
            x.addProperty("invoice_state", "已申请");
            x.add("invoice", o("invoice_id", srv.nextId(), "pk_order", s(x, "id"), "pk_user", s(r.me(), "id"), "province", r.p("province"),
                    "city", r.p("city"), "area", r.p("area"), "rise_type", r.pi("rise_type", 1), "invoice_rise", r.p("invoice_rise"),
                    "tax_num", r.p("tax_num"), "bank", r.p("bank"), "account", r.p("account"), "registe_address", r.p("registe_address"),
                    "registe_phone", r.p("registe_phone"), "type", r.pi("invoice_type", 1), "phone", r.p("reciver_phone"),
                    "recipient_name", r.p("reciver_name"), "recipient_add", r.p("reciver_address"), "invoice_money", n(x, "amount"),
                    "tails", o("invoice_state", "已申请", "pay_state", s(x, "pay_state"), "pay_time", s(x, "pay_time"),
                            "create_time", now(), "update_time", now())));
            return ok("申请成功", null);
        });
        srv.route("invoice/list", r -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : arr(r.me(), "orders")) if (e.getAsJsonObject().has("invoice")) found.add(0, e);
            return ok(rows(found, r.pi("page", 1), r.pi("pageSize", 10)));
        });
        srv.route("invoice/detail", r -> {
            for (JsonElement e : arr(r.me(), "orders")) {
                JsonObject inv = e.getAsJsonObject().getAsJsonObject("invoice");
                if (inv != null && (s(inv, "pk_order").equals(r.p("id")) || s(inv, "invoice_id").equals(r.p("id")))) return ok(List.of(inv));
            }
            return fail(1, "发票不存在");
        });

        // ---- drawing projects (咨询费 orders) ----
        srv.route("project/save", r -> {
            JsonObject u = r.me();
            for (String k : new String[]{"project_name", "project_area", "project_add", "project_style", "project_acreage"}) {
                need(!r.p(k).isEmpty(), "请填写完整的项目信息");
            }
            double m2 = number(r.p("project_acreage"));
            need(m2 > 0, "项目面积有误");
            boolean office = r.p("project_type").startsWith("写字楼"), evaluate = m2 > (office ? 2000 : 1000);
            JsonObject p = o("project_id", String.valueOf(srv.nextId()), "status", evaluate ? "待评估" : "未审核", "creat_time", now(),
                    "creator", s(u, "id"), "pay_status", UNPAID, "build_status", "", "count", evaluate ? 0 : m2 <= (office ? 1000 : 500) ? 100000 : 150000);
            for (String k : new String[]{"ent_name", "project_name", "project_area", "project_add", "project_type", "project_style",
                    "project_description", "project_acreage", "project_pic"}) p.addProperty(k, r.p(k));
            arr(u, "projects").add(p);
            return ok("提交成功", p);
        });
        srv.route("project/getinfo", r -> {
            JsonObject project = need(byId(arr(r.me(), "projects"), "project_id", r.p("id")), "项目不存在").deepCopy();
            JsonObject x = byId(arr(r.me(), "orders"), "pk_project", r.p("id"));
            x = x == null ? null : x.deepCopy();
            for (String k : new String[]{"create_time", "pay_time"}) { // the detail reads these in epoch seconds
                if (x != null && s(x, k).contains(":")) x.addProperty(k, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(x, k)).getTime() / 1000);
            }
            project.add("tails", o("order", x));
            return ok(o("project", project));
        });
        srv.route("project/remove", r -> {
            JsonObject p = need(byId(arr(r.me(), "projects"), "project_id", r.p("ids")), "项目不存在");
            JsonObject x = byId(arr(r.me(), "orders"), "pk_project", r.p("ids"));
            need(x == null || !PAID.equals(s(x, "pay_state")), "已付款的项目不能删除");
            arr(r.me(), "projects").remove(p);
            arr(r.me(), "orders").remove(x);
            return ok("删除成功", null);
        });
        srv.route("zxOrder/project", r -> {
            JsonObject u = r.me(), p = need(byId(arr(u, "projects"), "project_id", r.p("id")), "项目不存在");
            need(!"待评估".equals(s(p, "status")), "项目超过可估面积，请等待平台评估");
            JsonObject x = byId(arr(u, "orders"), "pk_project", s(p, "project_id"));
            if (x != null) return ok(x);
            long credit = Math.min(Math.max(r.pi("credit_number", 0), 0), Math.min(n(u, "credit"), n(p, "count")));
            x = baseOrder(srv, u, "咨询费", s(p, "project_name"), n(p, "count") - credit);
            for (String k : new String[]{"project_id", "project_name", "project_pic", "project_description", "project_type",
                    "project_add", "project_area", "project_style", "project_acreage", "status"}) x.add(k, p.get(k));
            set(x, "pk_project", s(p, "project_id"), "credit", String.valueOf(credit));
            arr(u, "orders").add(x);
            return ok(x);
        });

        // ---- fire-safety assessment ----
        srv.route("fireSafety/save", r -> {
            for (String k : new String[]{"unit_name", "project_name", "area", "detailed_address", "project_place", "project_area", "image_urls"}) {
                need(!r.p(k).isEmpty(), "请填写完整的评估信息");
            }
            double m2 = number(r.p("project_area")), unit = m2 <= 10000 ? 2.5 : m2 <= 50000 ? 1.2 : m2 <= 100000 ? 1.1 : 1;
            need(m2 > 0, "请输入正确的项目面积");
            String id = String.valueOf(srv.nextId());
            JsonObject a = o("id", id, "order_no", "PG" + id, "create_time", now(), "order_time", now(), "order_status", "0",
                    "unit_price", String.valueOf(unit), "amount", String.format("%.2f", Math.max(15000, m2 * unit)), "contract_file", "",
                    "report_file", "", "pay_amount", "-", "pay_time", "-", "pay_no", "-");
            for (String k : new String[]{"unit_name", "project_name", "area", "detailed_address", "project_place", "project_area",
                    "image_urls", "describe"}) a.addProperty(k, r.p(k));
            arr(r.me(), "assessments").add(a);
            return ok("提交成功", id);
        });
        srv.route("fireSafety/myOrder", r -> {
            List<JsonElement> found = new ArrayList<>(); // order_status 0 to sign, 1 to pay, 2 to assess, 3 done
            for (JsonElement e : arr(r.me(), "assessments")) if (r.p("orderStatus").matches("|" + s(e.getAsJsonObject(), "order_status"))) found.add(0, e);
            return ok(rows(found, r.pi("pageNum", 1), r.pi("pageSize", 10)));
        });
        srv.route("fireSafety/info/*", r -> ok(need(byId(arr(r.me(), "assessments"), "id", r.tail), "订单不存在")));
        srv.route("fireSafety/del/*", r -> {
            JsonObject a = need(byId(arr(r.me(), "assessments"), "id", r.tail), "订单不存在");
            need("0".equals(s(a, "order_status")), "该订单不能删除");
            arr(r.me(), "assessments").remove(a);
            return ok("删除成功", null);
        });
        srv.route("fireSafety/getShowList", r -> {
            JsonArray cases = new JsonArray();
            for (JsonElement e : arr(seed, "assessCases")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.remove("html");
                cases.add(c);
            }
            return ok(cases);
        });
        srv.route("fireSafety/service_agreement.pdf", r -> pdf("Fire safety assessment service agreement (template)"));
        srv.route("fireSafety/getDetailsId/*", r -> ok(s(need(byId(arr(seed, "assessCases"), "id", r.tail), "案例不存在"), "html")));

        // ---- VIP orders and payment charges (never paid) ----
        srv.route("zxOrder/vipOrder", r -> {
            for (JsonElement e : arr(r.me(), "orders")) {
                if ("VIP充值".equals(s(e.getAsJsonObject(), "subject")) && open(e.getAsJsonObject())) return ok(e);
            }
            JsonObject vip = seed.getAsJsonObject("vip"), x = baseOrder(srv, r.me(), "VIP充值", s(vip, "body"), n(vip, "amount"));
            x.addProperty("time_limit", s(vip, "years")); // the app shows it followed by 年
            x.add("tails", o("time_limit", s(vip, "years")));
            arr(r.me(), "orders").add(x);
            return ok(x);
        });
        srv.route("vipPay/payStatus", r -> ok(order(r.me(), r.p("orderid"))));
        srv.route("vipPay/payCharge", r -> {
            JsonObject x = charge(r, open(r.me(), r.p("orderid")));
            return ok(o("id", "ch_" + srv.nextId(), "object", "charge", "orderNo", s(x, "id"), "amount", n(x, "amount"),
                    "channel", r.p("channel"), "subject", s(x, "subject"), "body", s(x, "body"), "currency", "cny", "paid", false,
                    "created", now(), "credential", o("object", "credential", "alipay", o("orderInfo", "orderid=" + s(x, "id")),
                            "wx", o("prepayId", "prepay_" + s(x, "id"), "nonceStr", s(x, "id")))));
        });
        srv.route("newPay/payCharge", r -> {
            JsonObject x = null; // the H5 pages pay by order number alone
            for (JsonObject u : srv.users.values()) x = x != null ? x : byId(arr(u, "orders"), "id", r.p("orderid"));
            if (x == null || !open(x)) return fail(1, "订单不存在或已失效");
            charge(r, x);
            String pay = "P" + srv.nextId();
            // WeChat Pay's app SDK only accepts parameters that the merchant's server has signed.
            // Here `sign` is the fixed string "unsigned" and `partnerid` is a fixed value, and the
            // Alipay branch returns plain, unsigned order parameters. So neither SDK can complete
            // a real payment with what this returns.
            Object params = s(x, "channel").equals("alipay") ? "orderid=" + s(x, "id") + "&amount=" + n(x, "amount") + "&payOrderId=" + pay
                    : o("partnerid", "stub-partner", "prepayid", "prepay_" + pay, "noncestr", pay, "sign", "unsigned",
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package4app", "Sign=WXPay");
            return ok(o("payOrderId", pay, "retCode", "SUCCESS", "payParams", params));
        });

        // ---- statistics: an empty 200 (the app reads only the status) ----
        srv.route("listen/submit", r -> {
            if (r.p("code").isEmpty()) return new AppServer.Blob(400, null, null, new byte[0]);
            JsonObject event = o("received", now());
            r.p.forEach(event::addProperty);
            srv.stats.add(event);
            return null;
        });
    }

    // ---- helpers ----

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void set(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
    }

    /** Unpaid and not cancelled. */
    static boolean open(JsonObject x) {
        return UNPAID.equals(s(x, "pay_state")) && !INVALID.equals(s(x, "order_state"));
    }

    static JsonObject order(JsonObject u, String id) {
        return need(byId(arr(u, "orders"), "id", id), "订单不存在");
    }

    /** The user's order id, which must still be unpaid and not cancelled. */
    private static JsonObject open(JsonObject u, String id) {
        JsonObject x = order(u, id);
        need(open(x), "订单状态有误");
        return x;
    }

    private static JsonObject charge(AppServer.Req r, JsonObject x) {
        need(r.p("channel").matches("alipay.*|wx.*"), "不支持的支付方式");
        need(n(x, "amount") > 0, "订单金额有误");
        x.addProperty("channel", r.p("channel").startsWith("alipay") ? "alipay" : "wx");
        return x;
    }

    private static JsonObject saveAddress(AppServer.Req r, JsonObject a) {
        need(!r.p("name").isEmpty(), "姓名不能为空");
        need(r.p("phone").matches(AccountApi.PHONE), "手机号输入有误");
        need(!r.p("province").isEmpty() && !r.p("city").isEmpty(), "所在地不能为空");
        need(!r.p("address").isEmpty(), "详细地址不能为空");
        JsonArray all = arr(r.me(), "addresses");
        boolean isNew = !all.contains(a), makeDefault = r.pi("is_default", 0) == 1 || defaultAddress(r.me()) == null;
        if (makeDefault) for (JsonElement e : all) e.getAsJsonObject().addProperty("is_default", 0);
        for (String k : new String[]{"name", "phone", "province", "city", "area", "address"}) a.addProperty(k, r.p(k));
        a.addProperty("is_default", makeDefault ? 1 : 0);
        if (isNew) all.add(a);
        return ok(isNew ? "添加成功" : "修改成功", null);
    }

    private static JsonObject defaultAddress(JsonObject u) {
        return byId(arr(u, "addresses"), "is_default", "1");
    }

    private static JsonObject saveContract(AppServer srv, AppServer.Req r) {
        need(!r.p("company_name").isEmpty(), "公司名称不能空");
        need(!r.p("contact_name").isEmpty() && !r.p("company_address").isEmpty(), "请填写完整的合同信息");
        need(r.p("contact_phone").matches(AccountApi.PHONE), "联系电话有误");
        need(r.p("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "邮箱格式有误");
        JsonObject u = r.me(), c = u.has("contractBasic") ? u.getAsJsonObject("contractBasic") : o("id", srv.nextId(), "user_id", n(u, "id"));
        for (String k : new String[]{"company_name", "company_address", "contact_name", "contact_phone", "email"}) c.addProperty(k, r.p(k));
        u.add("contractBasic", c);
        return ok("保存成功", s(c, "id"));
    }

    private static JsonObject baseOrder(AppServer srv, JsonObject u, String subject, String body, long amount) {
        return o("id", String.valueOf(srv.nextId()), "subject", subject, "body", body, "amount", amount, "credit", "0", "currency", "cny",
                "pay_state", UNPAID, "order_state", "有效", "invoice_state", "未申请", "channel", "", "create_time", String.valueOf(System.currentTimeMillis() / 1000), "creat_time", now(),
                "pk_user", s(u, "id"), "user_phone", s(u, "phone"), "logistics_status", 0, "order_from", "app", "status", "");
    }

    /** zxOrder/newMallOrder: the JSON SubmitOrderBean; the server recomputes and checks the amount. */
    private static JsonObject newMallOrder(AppServer srv, AppServer.Req r) {
        JsonObject u = r.me(), body = need(r.json instanceof JsonObject ? r.json.getAsJsonObject() : null, "订单数据有误");
        JsonObject line = need(body.getAsJsonObject("goodsDetailList"), "商品不存在"), tails = body.getAsJsonObject("tails");
        JsonObject g = need(byId(arr(srv.seed, "goods"), "id", s(line, "goods_id")), "商品不存在");
        JsonObject d = need(byId(arr(g, "detailList"), "id", s(line, "id")), "商品不存在"), cb = u.getAsJsonObject("contractBasic");
        long number = n(line, "number"), price = n(d, "discount_price"), total = price * number + n(g, "freight");
        long credit = Math.min(Math.max(n(body, "credit"), 0), Math.min(n(u, "credit"), total));
        need(number >= 1 && number <= n(d, "inventory"), "购买数量有误");
        need(!s(tails, "receiver").isEmpty() && !s(tails, "detail_address").isEmpty(), "请选择收货地址");
        need(cb, "请填写合同信息");
        boolean allCredit = "全额积分".equals(s(body, "channel"));
        need(!allCredit || credit == total, "积分不足以全额抵扣");
        need(n(body, "amount") == total - credit, "订单金额有误，请重新下单");
        JsonObject x = baseOrder(srv, u, "中消商城消费", s(g, "product_name"), total - credit);
        String contractId = String.valueOf(srv.nextId());
        set(x, "credit", String.valueOf(credit), "channel", allCredit ? "全额积分" : "", "user_phone", s(body, "user_phone"));
        JsonObject contract = o("id", contractId, "order_id", s(x, "id"), "contract_no", "HT" + contractId, "status", 0, "img_url", "", "failure_reason", "");
        for (String k : new String[]{"company_name", "company_address", "contact_name", "contact_phone", "email"}) contract.add(k, cb.get(k));
        x.add("contract", contract);
        x.addProperty("contractId", Integer.parseInt(contractId));
        x.addProperty("contractStatus", 0);
        JsonObject item = o("number", number, "unit_price", price, "product_name", s(g, "product_name"), "product_cover", s(d, "goods_cover"),
                "spec_detail", s(d, "spec_detail"));
        x.add("tails", item.deepCopy());
        set(item, "id", String.valueOf(srv.nextId()), "order_id", s(x, "id"), "goods_id", s(g, "id"), "receiver", s(tails, "receiver"),
                "detail_address", s(tails, "detail_address"), "province_city_area", s(tails, "province_city_area"), "created_time", now());
        item.addProperty("freight", n(g, "freight"));
        item.addProperty("count", price * number);
        x.add("orderDetailList", new Gson().toJsonTree(List.of(item)));
        arr(u, "orders").add(x);
        return ok("下单成功", x);
    }

    private static void checkInvoice(AppServer.Req r) {
        boolean normal = "1".equals(r.p("invoice_type")); // 1 normal (rise_type 1 person), else VAT special
        need(!r.p("invoice_rise").isEmpty(), "发票抬头不能为空");
        need(normal && "1".equals(r.p("rise_type")) || !r.p("tax_num").isEmpty(), "税号不能为空");
        for (String k : new String[]{"bank", "account", "registe_address", "registe_phone"}) need(normal || !r.p(k).isEmpty(), "请填写完整的专票信息");
        need(!r.p("reciver_name").isEmpty() && !r.p("reciver_address").isEmpty(), "请填写收件信息");
        need(r.p("reciver_phone").matches(AccountApi.PHONE), "收件人手机号有误");
    }

    private static JsonObject saveInvoiceInfo(AppServer.Req r, JsonObject info) {
        checkInvoice(r);
        for (String k : new String[]{"invoice_rise", "tax_num", "invoice_type", "rise_type", "account", "bank", "registe_phone",
                "registe_address", "reciver_name", "reciver_phone", "reciver_address", "province", "city", "area"}) info.addProperty(k, r.p(k));
        r.me().add("invoiceInfo", info);
        return ok("操作成功", info);
    }

    /** The order's sales contract as a one-page PDF (ASCII text). */
    private static AppServer.Blob contractPdf(AppServer srv, String orderId) {
        JsonObject x = null;
        for (JsonObject u : srv.users.values()) x = x != null ? x : byId(arr(u, "orders"), "id", orderId);
        if (x == null || !x.has("contract")) return new AppServer.Blob(404, "text/plain", null, "no such order".getBytes(StandardCharsets.UTF_8));
        return pdf(String.format("Sales contract %s  order %s  amount %d.%02d  date %s", s(x.getAsJsonObject("contract"), "contract_no"),
                s(x, "id"), n(x, "amount") / 100, n(x, "amount") % 100, s(x, "create_time")));
    }

    /** A one-page PDF showing text (ASCII). */
    static AppServer.Blob pdf(String text) {
        String stream = "BT /F1 12 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new AppServer.Blob(200, "application/pdf", null, pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }
}
