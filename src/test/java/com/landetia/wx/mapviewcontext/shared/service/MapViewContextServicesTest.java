/*
 * Exercises both RPC services from a GWT client test, nesting each async call in the previous
 * call's callback so the calls run in order. expect builds those callbacks and checks whether each
 * call should succeed or fail with a given exception class. signIn sets the session user through
 * the signin servlet before the next call, and both tests share the server's store.
 */
package com.landetia.wx.mapviewcontext.shared.service;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.landetia.platform.auth.resource.VaiUnauthorizedException;
import com.landetia.platform.webui.mapviewcontext.api.resource.LayerType;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapMenuItem;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapViewContext;
import com.landetia.platform.webui.mapviewcontext.api.resource.SRSDefinition;
import com.landetia.vsoweb.client.exceptions.ObjectAlreadyExistsException;
import com.landetia.wx.common.shared.exceptions.CannotDeleteException;

import java.util.Arrays;
import java.util.function.Consumer;

public class MapViewContextServicesTest extends GWTTestCase {

    public String getModuleName() {
        return "com.landetia.wx.mapviewcontext.MapViewContext";
    }

    /**
     * A null failure means success is expected, and on failure next gets null. Each call restarts
     * the 60 second timeout, and the test passes only once finishTest is reached.
     */
    private <T> AsyncCallback<T> expect(Class<?> failure, Consumer<T> next) {
        delayTestFinish(60000);
        return new AsyncCallback<T>() {
            public void onFailure(Throwable caught) {
                assertEquals(failure, caught.getClass());
                next.accept(null);
            }

            public void onSuccess(T result) {
                assertNull(failure);
                next.accept(result);
            }
        };
    }

    /**
     * The XMLHttpRequest is synchronous (the third open argument is false), so the session user is
     * set before the next RPC leaves; an empty query stores a null user.
     */
    private static native void signIn(String query) /*-{
        var request = new $wnd.XMLHttpRequest();
        request.open("GET", @com.google.gwt.core.client.GWT::getModuleBaseURL()() + "signin" + query, false);
        request.send();
    }-*/;

    /**
     * Unsigned, findAllLayers fails; then ann and bob each save a context, and bob's is saved
     * again under its id. bob's list holds one context and his id is higher. deleteLayer rejects a
     * context id, and the menu delete of the now-removed id still succeeds.
     */
    public void testDesktop() {
        MapViewContextGWTServiceAsync desktop = MapViewContextGWTServiceAsync.Util.getInstance();
        signIn("");
        desktop.findAllLayers(expect(VaiUnauthorizedException.class, none -> {
            signIn("?user=ann");
            desktop.saveOrUpdate(new MapViewContext(), expect(null, ann -> {
                signIn("?user=bob");
                desktop.saveOrUpdate(new MapViewContext(), expect(null, bob -> desktop.saveOrUpdate(bob, expect(null, same ->
                        desktop.findCurrentSessionMapViewContexts(expect(null, mine -> {
                            assertEquals(1, mine.size());
                            assertTrue(bob.id > ann.id);
                            desktop.deleteLayer(bob.id, expect(CannotDeleteException.class, wrongType -> desktop.deleteMapViewContext(bob.id,
                                    expect(null, deleted -> desktop.deleteMapMenuItem(bob.id, expect(null, noMenu -> desktop.findAllLayerTypes(expect(null, types -> {
                                        assertEquals(Arrays.asList(LayerType.values()), types);
                                        finishTest();
                                    }))))))));
                        }))))));
            }));
        }));
    }

    public void testAdmin() {
        SRSDefinitionGWTServiceAsync admin = SRSDefinitionGWTServiceAsync.Util.getInstance();
        SRSDefinition wgs = new SRSDefinition();
        wgs.name = "EPSG:4326";
        // GWT RPC returns copies, so wgs keeps a null id; resending it beside a nameless item
        // clashes with the stored "EPSG:4326".
        admin.saveOrUpdate(Arrays.asList(wgs), expect(null, saved -> admin.saveOrUpdate(saved, expect(null, same ->
                admin.saveOrUpdate(Arrays.asList(new SRSDefinition(), wgs), expect(ObjectAlreadyExistsException.class, none ->
                admin.delete(saved.get(0), expect(null, deleted -> admin.findAllSRSDefinitions(expect(null, all -> {
                    assertTrue(all.isEmpty());
                    admin.saveOrUpdateMenus(Arrays.asList(new MapMenuItem()), expect(null, menus -> admin.findAllMenus(expect(null, found -> {
                        assertEquals(menus.get(0).id, found.get(0).id);
                        admin.deleteMenu(menus.get(0), expect(null, done -> finishTest()));
                    }))));
                }))))))))));
    }
}
