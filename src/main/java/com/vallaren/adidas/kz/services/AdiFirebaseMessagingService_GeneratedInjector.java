/*
 * Declares one method that injects dependencies into an AdiFirebaseMessagingService instance
 * passed in.
 */
package com.vallaren.adidas.kz.services;

public interface AdiFirebaseMessagingService_GeneratedInjector {
  void injectAdiFirebaseMessagingService(AdiFirebaseMessagingService adiFirebaseMessagingService);
}
