/*
 * Declares the synchronous GWT RPC contract for map view contexts and their related records: map
 * extents, layers, SRS definitions and map menu items, plus lookups of geo format types and layer
 * types, which have only find methods here. The server side implements this interface, while
 * browser code calls it through MapViewContextGWTServiceAsync, whose methods must match these by
 * name and parameters with a trailing callback added. Every method may throw
 * VaiUnauthorizedException, which GWT serializes back to the caller's failure callback.
 */
package com.landetia.wx.mapviewcontext.shared.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.landetia.platform.auth.resource.VaiUnauthorizedException;
import com.landetia.platform.webui.mapviewcontext.api.resource.GeoFormatType;
import com.landetia.platform.webui.mapviewcontext.api.resource.Layer;
import com.landetia.platform.webui.mapviewcontext.api.resource.LayerType;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapExtent;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapMenuItem;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapViewContext;
import com.landetia.platform.webui.mapviewcontext.api.resource.SRSDefinition;
import com.landetia.wx.common.shared.exceptions.CannotDeleteException;

import java.util.List;

/**
 * The path is resolved against the GWT module base URL, so the servlet for this interface must be
 * mapped at desktop/MapViewContextGWTService beneath it; the SRS service uses an admin/ prefix
 * instead.
 */
@RemoteServiceRelativePath("desktop/MapViewContextGWTService")
public interface MapViewContextGWTService extends RemoteService {

    List<MapViewContext> findAllMapViewContexts() throws VaiUnauthorizedException;

    List<MapViewContext> findCurrentSessionMapViewContexts() throws VaiUnauthorizedException;

    List<MapExtent> findAllMapExtents() throws VaiUnauthorizedException;

    List<GeoFormatType> findAllGeoFormatTypes() throws VaiUnauthorizedException;

    List<LayerType> findAllLayerTypes() throws VaiUnauthorizedException;

    List<Layer> findAllLayers() throws VaiUnauthorizedException;

    List<SRSDefinition> findAllSRSDefinitions() throws VaiUnauthorizedException;

    List<MapMenuItem> findAllMapMenuItems() throws VaiUnauthorizedException;

    /**
     * saveOrUpdate is overloaded five ways; GWT RPC picks the overload by the declared parameter
     * type. The result reaches the client as a separate deserialized object, so callers must keep
     * the returned value rather than their argument to see changes made on the server.
     */
    MapViewContext saveOrUpdate(MapViewContext mapViewContext) throws VaiUnauthorizedException;

    MapExtent saveOrUpdate(MapExtent mapExtent) throws VaiUnauthorizedException;

    Layer saveOrUpdate(Layer layer) throws VaiUnauthorizedException;

    SRSDefinition saveOrUpdate(SRSDefinition srsDefinition) throws VaiUnauthorizedException;

    MapMenuItem saveOrUpdate(MapMenuItem mapMenuItem) throws VaiUnauthorizedException;

    /**
     * Deletes by id and reports a refused deletion through the checked CannotDeleteException,
     * which GWT hands to the caller's onFailure.
     */
    void deleteMapViewContext(Long id) throws CannotDeleteException, VaiUnauthorizedException;

    void deleteMapExtent(Long id) throws CannotDeleteException, VaiUnauthorizedException;

    void deleteLayer(Long id) throws CannotDeleteException, VaiUnauthorizedException;

    void deleteSRSDefinition(Long id) throws CannotDeleteException, VaiUnauthorizedException;

    /**
     * Unlike the other deletes, this one declares no CannotDeleteException, so its failure
     * callback sees only the authorization exception or a generic RPC failure.
     */
    void deleteMapMenuItem(Long id) throws VaiUnauthorizedException;

}
