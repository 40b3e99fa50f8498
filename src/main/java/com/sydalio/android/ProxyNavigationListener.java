/*
 * InvocationHandler for a dynamic proxy that stands in for a navigation destination-changed
 * listener; it logs the name of every invoked method before handling the call.
 */
package com.sydalio.android;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyNavigationListener implements InvocationHandler {
	@Override
	public final Object invoke(Object proxy, Method method, Object[] args) {
		SydalioLogger.verbose("ProxyOnDestinationChangedListener - invoke method %s", new Object[]{method.getName()});

		try {
			// Object methods are answered locally: equals always returns false, hashCode returns
			// -1 and toString returns a fixed name. Any exception is reported with an error code,
			// and null is returned.
			if ("equals".equals(method.getName())) {
				return Boolean.FALSE;
			}

			if ("hashCode".equals(method.getName())) {
				return -1;
			}

			if ("toString".equals(method.getName())) {
				return "ProxyOnDestinationChangedListener";
			}

			if (args == null || !method.getName().equals(null)) {
				return null;
			}

			Object controller = args[0];
			Object destination = args[1];
			Object arguments = args[2];
			SydalioLogger.verbose("ProxyOnDestinationChangedListener - onDestinationChanged");
			throw null;
		} catch (Exception e) {
			SydalioLogger.getInstance().reportError(ErrorCode._196h, e, "Error while translating NavigationController. Please contact Sydalio support.", new Object[0]);
		}

		return null;
	}
}
