/*
 * Hands out API request objects, one static getter per endpoint type. Each call builds a new
 * instance and nothing is cached. Request classes such as ApiMProductList keep method, context and
 * parent on the object once get runs, so a fresh object per request stops one caller's settings
 * from carrying into another's.
 */
package com.mobile.news.proto;

import com.mobile.news.proto.apis.ApiBackGround;
import com.mobile.news.proto.apis.ApiBanner;
import com.mobile.news.proto.apis.ApiMProductList;
import com.mobile.news.proto.apis.ApiMenu;
import com.mobile.news.proto.apis.ApiMore;
import com.mobile.news.proto.apis.ApiNew;
import com.mobile.news.proto.apis.ApiNewTypeList;
import com.mobile.news.proto.apis.ApiNewsList;
import com.mobile.news.proto.apis.ApiNotice;
import com.mobile.news.proto.apis.ApiOverAll;
import com.mobile.news.proto.apis.ApiProTypeList;
import com.mobile.news.proto.apis.ApiProduct;
import com.mobile.news.proto.apis.ApiProfile;
import com.mobile.news.proto.apis.ApiRetn;

public class ApisFactory {

	public static ApiProduct getApiProduct() {
		return new ApiProduct();
	}
    public static ApiMProductList getApiMProductList(){
        return new ApiMProductList();
    }
    public static ApiNewsList getApiNewsList() {
		return new ApiNewsList();
	}

	public static ApiNew getApiNew() {
		return new ApiNew();
	}
	public static ApiProfile getApiProfile() {
		return new ApiProfile();
	}

	public static ApiNewTypeList getApiNewTypeList() {
		return new ApiNewTypeList();
	}

	public static ApiProTypeList getApiProTypeList() {
		return new ApiProTypeList();
	}

	public static ApiMenu getApiMenu() {
		return new ApiMenu();
	}
	public static ApiBackGround getApiBackGround() {
		return new ApiBackGround();
	}
	public static ApiOverAll getApiOverAll() {
		return new ApiOverAll();
	}

	public static ApiBanner getApiBanner() {
		return new ApiBanner();
	}
    public static ApiMore getApiMore(){
        return new ApiMore();
    }

	public static ApiNotice getApiNotice(){
		return new ApiNotice();
	}

	public static ApiRetn getApiRetn() {
		return new ApiRetn();
	}
}
