/*
 * Subclasses JPush's JCommonService without adding or overriding any member.
 */
package com.normerix.wizard.knowledgewizard.service;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {
}
