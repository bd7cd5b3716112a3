/*
 * Holds app-wide state as public static fields: login identity, cart and delivery choices, the
 * chosen region, the home menu and category lists, and texts for the about, prostyle, panoramic,
 * new and online pages. Other code reads and writes these fields directly, so each value lasts for
 * the whole process and is shared by every screen. init() clears only the four identity fields and
 * leaves cart, region and list data as they were.
 */
package com.daltetia;

import com.baidu.mapapi.GeoPoint;
import com.mobile.news.proto.MAppNews;
import com.daltetia.adapter.ProtypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class F {
    // ----------------登录-------------
    public static String deviceid = "1";
    public static String UserName = "";
    public static String UserId = "";
    //是否vip
    public static String Verify = "";
    public static String HeadImg = "";//头像
    //----------------购物车-----------
    public static GeoPoint mpt = null;//商品的经纬度
    /**
     * Whole-number freight with a default of 3, kept as an int.
     */
    public static int moneyFreight = 3;//默认的配送费
    public static double paymentType = 0.0;//付款方式
    public static String express = "";//快递方式
    public static String paystyle = "";//付款方式
    // -----------购物车----------
    // 订单备注
    public static String info = "暂无备注";
    // ------------选择地址---------
    public static Object touxiang_Object = "";
    /**
     * The default province, city and county stay set until other code changes them, because init()
     * leaves them alone.
     */
    public static String strProvince = "江苏";
    public static String strCity = "常州";
    public static String strCounty = "新北";
    //------------购物车--------
    public static String logo = "";
    //---------------订单成功--------
    public static String orderid = "";
    //当前商品的规格名称,要显示购物车中
    public static String guige_name = "";
    public static String main = "";
    public static String category = "";
    public static String shop = "";
    public static String car = "";
    public static String mine = "";
    //首页底部哪个button被按下了
    public static String them = "";
    public static String company = "";
    // -----------首页菜单--------
    public static List<MAppNews.Menu> menus = new ArrayList<MAppNews.Menu>();
    public static List<MAppNews.MCate> data1 = new ArrayList<MAppNews.MCate>();
    //--------支付宝--------
    public static String pid = "YOUR_PARTNER_ID";
    public static String privatekey = "YOUR_PRIVATE_KEY";
    public static List<MAppNews.MCate> cates = new ArrayList<MAppNews.MCate>();
    public static Boolean isFrameFragment = false;
    //about
    public static String title_about = "";
    public static String detail_about = "";
    public static String linkid_about = "";
    //prostyle
    public static String title_prostyle = "";
    public static String detail_prostyle = "";
    public static String linkid_prostyle = "";
    //panoramic
    public static String title_panoramic = "";
    //New
    public static String title_new = "";
    //online
    public static String title_online = "";
    public static String detail_online = "";
    public static int version = 0;
    public static ProtypeAdapter adapter, adaper;
    public static List<HashMap<String, Object>> data;
    /**
     * The only non-static field: each F object gets its own list, while every other field is
     * shared through the class.
     */
    ArrayList<HashMap<String, Object>> newDatas = new ArrayList<HashMap<String, Object>>();

    /**
     * Resets UserName, UserId, Verify and HeadImg to empty strings; deviceid, cart, address and
     * list state keep their current values.
     */
    public static void init() {
        UserName = "";
        UserId = "";
        Verify = "";
        HeadImg = "";
    }

}
