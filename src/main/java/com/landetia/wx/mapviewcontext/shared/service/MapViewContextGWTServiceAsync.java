/*
 * Client-side callback form of MapViewContextGWTService: each method mirrors the synchronous one
 * with the same name and arguments, returns void, and delivers the result or exception to the
 * trailing AsyncCallback. GWT checks this pairing when it generates the proxy, so adding or
 * changing a method in one interface requires the same change in the other. Util hands out one
 * shared proxy built by GWT.create for client code to use.
 */
package com.landetia.wx.mapviewcontext.shared.service;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.landetia.platform.webui.mapviewcontext.api.resource.GeoFormatType;
import com.landetia.platform.webui.mapviewcontext.api.resource.Layer;
import com.landetia.platform.webui.mapviewcontext.api.resource.LayerType;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapExtent;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapMenuItem;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapViewContext;
import com.landetia.platform.webui.mapviewcontext.api.resource.SRSDefinition;

import java.util.List;

public interface MapViewContextGWTServiceAsync {

    void findAllMapViewContexts(AsyncCallback<List<MapViewContext>> async);

    void findCurrentSessionMapViewContexts(AsyncCallback<List<MapViewContext>> async);

    void findAllMapExtents(AsyncCallback<List<MapExtent>> async);

    void findAllGeoFormatTypes(AsyncCallback<List<GeoFormatType>> async);

    void findAllLayerTypes(AsyncCallback<List<LayerType>> async);

    void findAllLayers(AsyncCallback<List<Layer>> async);

    void findAllSRSDefinitions(AsyncCallback<List<SRSDefinition>> async);

    void findAllMapMenuItems(AsyncCallback<List<MapMenuItem>> async);

    /**
     * The overloads match the sync interface one to one; each callback's type parameter must equal
     * the sync method's return type.
     */
    void saveOrUpdate(MapViewContext mapViewContext, AsyncCallback<MapViewContext> async);

    void saveOrUpdate(MapExtent mapExtent, AsyncCallback<MapExtent> async);

    void saveOrUpdate(Layer layer, AsyncCallback<Layer> async);

    void saveOrUpdate(SRSDefinition srsDefinition, AsyncCallback<SRSDefinition> async);

    void saveOrUpdate(MapMenuItem mapMenuItem, AsyncCallback<MapMenuItem> async);

    /**
     * Void callbacks receive null on success, so only completion is signalled.
     */
    void deleteMapViewContext(Long id, AsyncCallback<Void> async);

    void deleteMapExtent(Long id, AsyncCallback<Void> async);

    void deleteLayer(Long id, AsyncCallback<Void> async);

    void deleteSRSDefinition(Long id, AsyncCallback<Void> async);

    void deleteMapMenuItem(Long id, AsyncCallback<Void> async);

    /**
     * Holds a single proxy so repeated getInstance calls reuse it rather than generating a new one
     * each time.
     */
    public static final class Util {
        private static MapViewContextGWTServiceAsync instance;

        public static final MapViewContextGWTServiceAsync getInstance() {
            // Created lazily on first use with no locking; GWT client code runs on the browser's
            // single thread.
            if (instance == null) {
                // GWT.create binds the sync interface class to a generated proxy that implements
                // this async interface and posts to the servlet path from its annotation.
                instance = GWT.create(MapViewContextGWTService.class);
            }
            return instance;
        }

        /**
         * Private so Util is reached only through its static method.
         */
        private Util() {
        }

    }
}
