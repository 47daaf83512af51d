/*
 * Gives the JPush SDK a service subclass of JCommonService declared inside this app's own package.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.push

import cn.jpush.android.service.JCommonService

class PushService : JCommonService()
