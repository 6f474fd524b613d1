/*
 * Registers the login module's six screen classes into the caller's map under string keys, in the
 * same way as the device route table. Any entry that already holds one of these keys is
 * overwritten.
 */
package com.chenenyu.router;

import com.dalvafen.modulelogin.activity.ProtocalActivity;
import com.dalvafen.modulelogin.activity.RegisterActivity;
import com.dalvafen.modulelogin.activity.SplashActivity;
import com.dalvafen.modulelogin.activity.ThirdLoginActivity;
import com.dalvafen.modulelogin.activity.UserLoginActivity;
import com.dalvafen.modulelogin.activity.VerifyCodeActivity;

import java.util.Map;

/**
 * 模块登录---页面路由表
 */
public class ModuleLoginRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routes) {
        routes.put("com.dalvafen.modulelogin.activity.UserLoginActivity", UserLoginActivity.class);
        // The key names MySplashActivity but maps to SplashActivity, so the splash screen is found
        // only through this string, not through its class name.
        routes.put("com.dalvafen.modulelogin.activity.MySplashActivity", SplashActivity.class);
        routes.put("com.dalvafen.modulelogin.activity.ThirdLoginActivity", ThirdLoginActivity.class);
        routes.put("com.dalvafen.modulelogin.activity.ProtocalActivity", ProtocalActivity.class);
        routes.put("com.dalvafen.modulelogin.activity.RegisterActivity", RegisterActivity.class);
        routes.put("com.dalvafen.modulelogin.activity.VerifyCodeActivity", VerifyCodeActivity.class);
    }
}
