/*
 * Builds a HeartBeatController from a component container, taking the Context and the set of
 * HeartBeatRegistrar entries from it; the container must be a RestrictedComponentContainer or the
 * cast throws ClassCastException.
 */
package app.heartbeat;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import components.RestrictedComponentContainer;

public final class HeartBeatComponentFactory implements ComponentFactory {

    public static final HeartBeatComponentFactory INSTANCE = new HeartBeatComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        RestrictedComponentContainer componentContainer = (RestrictedComponentContainer)container;
        return new HeartBeatController(componentContainer.get(Context.class), componentContainer.setOf(HeartBeatRegistrar.class));
    }
}
