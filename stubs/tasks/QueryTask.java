// Stand-in for the billing library's product details query (kind 7): the stand-in store knows every product asked
// for and answers with them on the client's handler.
package tasks;

import billing.BillingConnection;
import billing.BillingResults;
import params.QueryParams;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable<Void> {
    private final BillingConnection connection;
    private final QueryParams params;
    private final BillingConnection.DetailsListener listener;

    public QueryTask(BillingConnection connection, QueryParams params, BillingConnection.DetailsListener listener, int kind) {
        this.connection = connection;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        connection.getHandler().post(() -> listener.onProductDetailsResponse(BillingResults.OK, params.productList));
        return null;
    }
}
