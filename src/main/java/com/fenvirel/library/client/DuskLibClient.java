/*
 * Fabric client entry point; its empty hook adds nothing at client startup.
 */
package com.fenvirel.library.client;

import net.fabricmc.api.ClientModInitializer;

public class DuskLibClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
