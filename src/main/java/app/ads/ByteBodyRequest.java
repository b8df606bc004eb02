/*
 * A request built on BaseRequest that carries a fixed byte body and header map, with its result
 * and error listeners passed straight to the superclass. Each string response goes through
 * deliverBody, which records it with the EventRecorder before the superclass delivers it.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzbo;

import app.component.BaseRequest;
import app.component.ErrorListener;
import app.component.EventRecorder;
import app.component.RequestException;
import app.component.ResultListener;

import java.util.Collections;
import java.util.Map;

public final class ByteBodyRequest extends BaseRequest {
    public final byte[] body;
    public final Map headers;
    public final EventRecorder logger;

    public ByteBodyRequest(zzbo owner, int i, String str, ResultListener resultListener, ErrorListener errorListener, byte[] bArr, Map map, EventRecorder logger) {
        super(i, str, resultListener, errorListener);
        this.body = bArr;
        this.headers = map;
        this.logger = logger;
    }

    @Override
    public final void onResponse(Object obj) {
        // The response is cast to String, so a response of any other type throws
        // ClassCastException before anything is recorded.
        deliverBody((String) obj);
    }

    @Override
    public final void deliverBody(String str) {
        this.logger.record(str);
        super.deliverBody(str);
    }

    @Override
    public final Map getHeaders() throws RequestException {
        Map map = this.headers;
        // A null header map is returned as an empty map, so callers never receive null headers.
        return map == null ? Collections.emptyMap() : map;
    }

    @Override
    public final byte[] getBody() throws RequestException {
        byte[] bArr = this.body;
        return bArr == null ? null : bArr;
    }
}
