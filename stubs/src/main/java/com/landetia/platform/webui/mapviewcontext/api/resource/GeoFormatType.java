/* Stand-in for the platform's enum. */
package com.landetia.platform.webui.mapviewcontext.api.resource;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum GeoFormatType implements IsSerializable {
    GML, KML, GEOJSON
}
