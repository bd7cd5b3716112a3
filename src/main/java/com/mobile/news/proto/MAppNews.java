/*
 * Defines the JSON data models as static nested classes that extend JsonData. Each record type
 * copies named keys from a JSONObject into public String fields in build(). Each list type fills
 * its list from one named array through getJsonArray, passing the element class to use. The
 * JSONObject constructor runs build at once, while the no-arg constructor leaves fields unset
 * until build is called. Key spelling varies: MNews reads lower-case "id", while MProduct, Menu
 * and MCate read "ID" into mid.
 */
package com.mobile.news.proto;

import com.mdx.framework.server.api.json.JsonData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MAppNews {

    public static class MNews extends JsonData {
        private static final long serialVersionUID = 1L;

        public String mid;
        public String img;
        public String title;
        public String begintime;
        public String description;
        public String xg;
        public String url;
        public String updatetime;
        public String cateId;

        /**
         * Leaves every field null until build is called.
         */
        public MNews() throws Exception {
        }

        public MNews(JSONObject jsonObject) throws Exception {
            build(jsonObject);
        }

        @Override
        public void build(JSONObject obj) throws Exception {
            // The JSON key "id" goes into mid; there is no field named id.
            this.mid = getJsonString(obj, "id");
            this.img = getJsonString(obj, "img");
            this.title = getJsonString(obj, "title");
            this.begintime = getJsonString(obj, "begintime");
            this.updatetime = getJsonString(obj, "updatetime");
            this.url = getJsonString(obj, "url");
            this.xg = getJsonString(obj, "xg");
            this.description = getJsonString(obj, "description");
            this.cateId = getJsonString(obj, "cateId");
        }
    }

    public static class MNewsList extends JsonData {

        private static final long serialVersionUID = 1L;

        /**
         * The list exists before build runs, so it is non-null even when build is never called.
         */
        public List<MNews> news = new ArrayList<MNews>();

        public MNewsList() throws Exception {
        }

        public MNewsList(JSONObject jsonObject) throws Exception {
            build(jsonObject);
        }

        @Override
        public void build(JSONObject obj) throws Exception {
            // Fills news from the "news" array, passing MNews.class so each element is built as an
            // MNews.
            getJsonArray(obj, "news", MNews.class, news);
        }
    }

    public static class MProduct extends JsonData {

        private static final long serialVersionUID = 1L;

        public String mid;
        public String simg;
        public String productName;
        public String img;
        public String cateId;
        public String scateId;
        public String spec;
        public String code;
        public String pp;
        public String price;
        public String yyfw;
        public String xg;
        public String px;
        public String mark;

        public MProduct() throws Exception {
        }

        public MProduct(JSONObject jsonObject) throws Exception {
            build(jsonObject);
        }

        @Override
        public void build(JSONObject obj) throws Exception {
            // Upper-case "ID" here, unlike MNews. Price and px stay strings, so any arithmetic or
            // sorting on them needs parsing first.
            this.mid = getJsonString(obj, "ID");
            this.productName = getJsonString(obj, "productName");
            this.simg = getJsonString(obj, "simg");
            this.img = getJsonString(obj, "img");
            this.cateId = getJsonString(obj, "cateId");
            this.scateId = getJsonString(obj, "scateId");
            this.spec = getJsonString(obj, "spec");
            this.code = getJsonString(obj, "code");
            this.pp = getJsonString(obj, "pp");
            this.price = getJsonString(obj, "price");
            this.yyfw = getJsonString(obj, "yyfw");
            this.xg = getJsonString(obj, "xg");
            this.px = getJsonString(obj, "px");
            this.mark = getJsonString(obj, "mark");

        }

    }

    public static class MProductList extends JsonData {

        private static final long serialVersionUID = 1L;
        public List<MProduct> products = new ArrayList<MAppNews.MProduct>();

        public MProductList() throws Exception {
        }

        public MProductList(JSONObject jsonObject) throws Exception {
            build(jsonObject);
        }

        @Override
        public void build(JSONObject obj) throws Exception {
            // Reads the "products" array as MProduct elements into the list created at
            // construction.
            getJsonArray(obj, "products", MProduct.class, products);
        }
    }

    public static class Menu extends JsonData {

        private static final long serialVersionUID = 1L;
        public String mid;
        public String title;
        public String mark;
        public String menutype;
        public String type;
        public String icon;
        public String background;
        public String linkid;
        public String url;

        public Menu() throws Exception {

        }

        public Menu(JSONObject jsonObject) throws Exception {
            build(jsonObject);
        }

        @Override
        public void build(JSONObject obj) throws Exception {
            this.mid = getJsonString(obj, "ID");
            this.title = getJsonString(obj, "title");
            this.mark = getJsonString(obj, "mark");
            this.menutype = getJsonString(obj, "menutype");
            this.type = getJsonString(obj, "type");
            this.icon = getJsonString(obj, "icon");
            this.background = getJsonString(obj, "background");
            // The key is "linkID" with a capital ID, but the field is lower-case linkid.
            this.linkid = getJsonString(obj, "linkID");
            this.url = getJsonString(obj, "url");
        }

    }

    public static class MenuList extends JsonData {

        private static final long serialVersionUID = 1L;
        /**
         * Same element type as F.menus, so a parsed list can be assigned or copied there with no
         * conversion.
         */
        public List<MAppNews.Menu> menus = new ArrayList<MAppNews.Menu>();

        public MenuList() throws Exception {
        }

        public MenuList(JSONObject jsonObject) throws Exception {
            build(jsonObject);
        }

        @Override
        public void build(JSONObject obj) throws Exception {
            getJsonArray(obj, "menus", Menu.class, menus);
        }
    }


    public static class MCate extends JsonData {

        private static final long serialVersionUID = 1L;
        public String mid;

        public String typename;
        public String img;
        public String contents;
        public String mtype;
        public String type;
        public String haschild;
        public String px;
        public String mark;

        /**
         * build never sets this field; it holds whatever setObject stored, and stays null until
         * then.
         */
        public Object data1;

        public MCate() throws Exception {

        }

        public MCate(JSONObject jsonObject) throws Exception {
            build(jsonObject);
        }

        @Override
        public void build(JSONObject obj) throws Exception {
            // Rebuilding an MCate keeps any object attached through setObject, because build does
            // not touch data1.
            this.mid = getJsonString(obj, "ID");
            this.img = getJsonString(obj, "img");
            this.typename = getJsonString(obj, "typename");
            this.mark = getJsonString(obj, "mark");
            this.haschild = getJsonString(obj, "haschild");
            this.px = getJsonString(obj, "px");

            this.contents = getJsonString(obj, "contents");
            this.mtype = getJsonString(obj, "mtype");
            this.type = getJsonString(obj, "type");
        }

        /**
         * Attaches any caller object to this category; getObject returns it unchanged.
         */
        public void setObject(Object object) {
            this.data1 = object;
        }

        public Object getObject() {
            return this.data1;
        }

    }

    public static class MCateList extends JsonData {
        private static final long serialVersionUID = 1L;

        public List<MAppNews.MCate> list = new ArrayList<MAppNews.MCate>();

        public MCateList() throws Exception {
        }

        public MCateList(JSONObject jsonObject) throws Exception {
            build(jsonObject);
        }

        @Override
        public void build(JSONObject obj) throws Exception {
            // The array key is "list", matching the field name.
            getJsonArray(obj, "list", MCate.class, list);
        }
    }

    /**
     * Result holder: errorcode and message are copied from the response as strings, so callers
     * compare errorcode as text.
     */
    public static class Retn extends JsonData {

        private static final long serialVersionUID = 1L;

        public String errorcode;
        public String message;

        public Retn() throws Exception {

        }

        public Retn(JSONObject jsonObject) throws Exception {
            build(jsonObject);
        }

        @Override
        public void build(JSONObject obj) throws Exception {
            this.errorcode = getJsonString(obj, "errorcode");
            this.message = getJsonString(obj, "message");
        }

    }

}
