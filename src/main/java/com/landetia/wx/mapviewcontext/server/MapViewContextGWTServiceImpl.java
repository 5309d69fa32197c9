/*
 * Serves the desktop map view context GWT RPC calls from the in-memory store it shares with the
 * admin servlet. processCall screens every call, and answers any session without a "user"
 * attribute with a VaiUnauthorizedException before a method runs. Layer and geo format types come
 * from their enums. Saving a map view context stamps it with the caller, and
 * findCurrentSessionMapViewContexts filters on that owner.
 */
package com.landetia.wx.mapviewcontext.server;

import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.server.rpc.RPC;
import com.google.gwt.user.server.rpc.RPCRequest;
import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.landetia.platform.auth.resource.VaiUnauthorizedException;
import com.landetia.platform.webui.mapviewcontext.api.resource.GeoFormatType;
import com.landetia.platform.webui.mapviewcontext.api.resource.Layer;
import com.landetia.platform.webui.mapviewcontext.api.resource.LayerType;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapExtent;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapMenuItem;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapViewContext;
import com.landetia.platform.webui.mapviewcontext.api.resource.SRSDefinition;
import com.landetia.wx.common.shared.exceptions.CannotDeleteException;
import com.landetia.wx.mapviewcontext.shared.service.MapViewContextGWTService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import javax.servlet.annotation.WebServlet;

@WebServlet("/mapviewcontext/desktop/MapViewContextGWTService")
public class MapViewContextGWTServiceImpl extends RemoteServiceServlet implements MapViewContextGWTService {

    /**
     * This is the same singleton SRSDefinitionGWTServiceImpl uses, so objects saved by either
     * servlet show up in the other's lists.
     */
    private final MapViewContextStore store = MapViewContextStore.INSTANCE;

    private String user() {
        return (String) getThreadLocalRequest().getSession().getAttribute("user");
    }

    public String processCall(RPCRequest request) throws SerializationException {
        if (user() == null) {
            // The failure is encoded as an ordinary RPC response, so the client's onFailure
            // receives a VaiUnauthorizedException rather than a server error.
            return RPC.encodeResponseForFailure(request.getMethod(), new VaiUnauthorizedException("Not signed in"), request.getSerializationPolicy());
        }
        return super.processCall(request);
    }

    public List<MapViewContext> findAllMapViewContexts() {
        return store.findAll(MapViewContext.class);
    }

    public List<MapViewContext> findCurrentSessionMapViewContexts() {
        String owner = user();
        // owner cannot be null here because processCall already rejected null users; contexts
        // owned by anyone else, or by no one, are dropped.
        return store.findAll(MapViewContext.class).stream().filter(c -> owner.equals(c.owner)).collect(Collectors.toList());
    }

    public List<MapExtent> findAllMapExtents() {
        return store.findAll(MapExtent.class);
    }

    public List<GeoFormatType> findAllGeoFormatTypes() {
        // Nothing is stored for this: each call returns every enum constant in declaration order.
        return Arrays.asList(GeoFormatType.values());
    }

    public List<LayerType> findAllLayerTypes() {
        return Arrays.asList(LayerType.values());
    }

    public List<Layer> findAllLayers() {
        return store.findAll(Layer.class);
    }

    public List<SRSDefinition> findAllSRSDefinitions() {
        return store.findAll(SRSDefinition.class);
    }

    public List<MapMenuItem> findAllMapMenuItems() {
        return store.findAll(MapMenuItem.class);
    }

    public MapViewContext saveOrUpdate(MapViewContext mapViewContext) {
        // Whatever owner the client sent is overwritten with the signed-in user before saving.
        mapViewContext.owner = user();
        return store.save(mapViewContext);
    }

    public MapExtent saveOrUpdate(MapExtent mapExtent) {
        return store.save(mapExtent);
    }

    public Layer saveOrUpdate(Layer layer) {
        return store.save(layer);
    }

    public SRSDefinition saveOrUpdate(SRSDefinition srsDefinition) {
        return store.save(srsDefinition);
    }

    public MapMenuItem saveOrUpdate(MapMenuItem mapMenuItem) {
        return store.save(mapMenuItem);
    }

    public void deleteMapViewContext(Long id) throws CannotDeleteException {
        // Throws when the id is missing or holds another type, so deleteLayer given a map view
        // context's id throws and leaves that context stored.
        store.delete(MapViewContext.class, id);
    }

    public void deleteMapExtent(Long id) throws CannotDeleteException {
        store.delete(MapExtent.class, id);
    }

    public void deleteLayer(Long id) throws CannotDeleteException {
        store.delete(Layer.class, id);
    }

    public void deleteSRSDefinition(Long id) throws CannotDeleteException {
        store.delete(SRSDefinition.class, id);
    }

    public void deleteMapMenuItem(Long id) {
        // Unlike the other deletes, this ignores remove's result, so an unknown id or wrong type
        // returns normally.
        store.remove(MapMenuItem.class, id);
    }
}
