/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.normerix.wizard.knowledgewizard.service;

public class MyHonorMsgService {

}
