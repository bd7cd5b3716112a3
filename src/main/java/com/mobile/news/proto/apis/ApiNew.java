package com.mobile.news.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

// Kept for ApisFactory; nothing builds requests with it.
public class ApiNew extends ApiUpdate {
}
