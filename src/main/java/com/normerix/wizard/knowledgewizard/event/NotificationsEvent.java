/*
 * Empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.normerix.wizard.knowledgewizard.event;

public class NotificationsEvent {
}
