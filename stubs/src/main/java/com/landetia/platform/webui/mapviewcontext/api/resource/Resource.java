/* Stand-in for the platform's beans. */
package com.landetia.platform.webui.mapviewcontext.api.resource;

import com.google.gwt.user.client.rpc.IsSerializable;

public abstract class Resource implements IsSerializable {

    public Long id;
    public String name;
}
