/*
 * Dispatches the main screen's menu and dialog buttons on MainActivity by an action code fixed at
 * construction. Code 0 asks the update service to complete an update, and code 1 queries billing
 * product details for one in-app product. Codes 2 to 6 open Fav_Item, open the navigation drawer,
 * show the full-screen dialog, or dismiss the exit dialog, with 5 also calling finishAffinity. Any
 * other code opens a store search. The activity supplies the state every branch uses: its update
 * manager, billing client, binding and exit dialog.
 */
package app.welbedex.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;

import appupdate.UpdateManager;
import appupdate.UpdateService;
import appupdate.UpdateTask;
import billing.BillingConnection;
import billing.BillingLog;
import billing.BillingResults;
import billing.Product;
import builders.ParamsBuilder;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.rennerel.nail_artdesign.Fav_Item;
import com.rennerel.nail_artdesign.MainActivity;
import com.rennerel.nail_artdesign.R;
import install.InstallError;
import logging.Logger;
import params.QueryParams;
import products.ProductBuilder;
import remote.RemoteBinder;
import status.BillingStatus;
import tasks.QueryTask;

import java.util.ArrayList;
import java.util.HashSet;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public  MenuClickListener(MainActivity activity , int action){
        this.action=action;
        this.activity=activity;
    }
    @Override
    public final void onClick(View v) {
        MainActivity activity=this.activity;
       switch (this.action){

           case 0:{
               UpdateManager updateManager=activity.eventSource;
               String packageName=updateManager.context.getPackageName();
               UpdateService updateService=updateManager.service;
               RemoteBinder binder=updateService.binder;
               // With no binder, no request is sent: the error code -9 is logged under the
               // PlayCore tag when that level is loggable, and the same code is passed to a failed
               // Task instead.
               if (binder == null) {
                   Object[] errorArgs = {-9};
                   Logger logger = UpdateService.logger;
                   if (Log.isLoggable("PlayCore", Log.ERROR)) {
                       Log.e("PlayCore", Logger.format(logger.tag, "onError(%d)", errorArgs));
                   }
                   Tasks.forException(new InstallError(-9));
               } else {
                   Object[] updateArgs = {packageName};
                   UpdateService.logger.info("completeUpdate(%s)", updateArgs);
                   TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                   // The inner task carries the package name and code 1. The outer one, given code
                   // 2, wraps it and is posted to the binder's handler rather than run inside this
                   // click.
                   UpdateTask updateTask = new UpdateTask(updateService, taskCompletionSource, taskCompletionSource, packageName, 1);
                   binder.getHandler().post(new UpdateTask(binder, taskCompletionSource, taskCompletionSource, updateTask, 2));
                   taskCompletionSource.getTask();
               }
               return;
           }
           case 1:{
               ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
               NetworkInfo networkInfo;
               // The short-circuit order means the active network is only looked up when the
               // manager exists. A missing connection only shows a toast, and the query below
               // still runs.
               if (connectivityManager == null || (networkInfo = connectivityManager.getActiveNetworkInfo()) == null
                       || !networkInfo.isConnectedOrConnecting()) {
                   Toast.makeText(activity, "No internet connection available", Toast.LENGTH_SHORT).show();
               }

               ArrayList<Product> products = new ArrayList<>();
               ProductBuilder productDetails = new ProductBuilder() ;
               // The product id comes from the one_day string resource and is assigned and tested
               // in one step; a null id throws before anything is queried.
               String productId = productDetails.productId = activity.getString(R.string.one_day);
               productDetails.productType = "inapp";
               if (productId == null) {
                   throw new IllegalArgumentException("Product id must be provided.");
               }
               products.add(new Product(productDetails));

               ParamsBuilder newBuilder = new ParamsBuilder(4);
               if (products.isEmpty()) {
                   throw new IllegalArgumentException("Product list cannot be empty.");
               } else {
                   // "play_pass_subs" products are left out of the type set. For example, one
                   // "inapp" product gives a set of size 1 and passes, while mixing "inapp" with
                   // another type gives 2 and throws.
                   HashSet hashSet = new HashSet();
                   for (Product product : products) {
                       if (!"play_pass_subs".equals(product.productType)) {
                           hashSet.add(product.productType);
                       }
                   }
                   if (hashSet.size() > 1) {
                       throw new IllegalArgumentException("All products should be of the same product type.");
                   } else {
                       newBuilder.productList = e_2.u(products);
                       QueryParams queryProductDetailsParams = new QueryParams(newBuilder);
                       BillingConnection billingConnection = activity.billingClient;
                       ProductDetailsListener queryProductDetailsResponse = new ProductDetailsListener(activity);
                       // Each failure branch logs a BillingLog built from its own code (2, 20 or
                       // 25), 7 and the status. It then calls the listener at once with that
                       // status and an empty list, so ProductDetailsListener receives every
                       // outcome.
                       if (!billingConnection.isReady()) {
                           BillingStatus notReady = BillingResults.notReady;
                           billingConnection.log(BillingLog.create(2, 7, notReady));
                           queryProductDetailsResponse.onProductDetailsResponse(notReady, new ArrayList());
                       } else if (!billingConnection.productDetailsSupported) {
                           o_2.e("BillingClient", "Querying product details is not supported.");
                           BillingStatus notSupported = BillingResults.notSupported;
                           billingConnection.log(BillingLog.create(20, 7, notSupported));
                           queryProductDetailsResponse.onProductDetailsResponse(notSupported, new ArrayList());
                       } else if (billingConnection.executeAsync(new QueryTask(billingConnection, queryProductDetailsParams, queryProductDetailsResponse, 7), 30000L, new rk(billingConnection, 25, queryProductDetailsResponse), billingConnection.getHandler()) == null) {
                           BillingStatus currentResult = billingConnection.currentResult();
                           billingConnection.log(BillingLog.create(25, 7, currentResult));
                           queryProductDetailsResponse.onProductDetailsResponse(currentResult, new ArrayList());
                       }
                   }
               }


               break;

           }
           case 2:{
               Intent favourite =new Intent(activity, Fav_Item.class);
               activity.startActivity(favourite);
               break;

           }

           case 3:{
               // START means the left edge in left-to-right layouts and the right edge in
               // right-to-left ones.
               activity.binding.drawerLayout.openDrawer(GravityCompat.START);
               break;
           }
           case 4:
               activity.showFullscreenDialog();
               break;
           case 5:
               // The dialog is dismissed before finishAffinity ends this activity and the ones
               // below it in the task that share its affinity.
               activity.exitDialog.dismiss();
               activity.finishAffinity();
               break;
           case 6:
               activity.exitDialog.dismiss();
               break;
           // Any other code opens the store app with a publisher search. Where no store app can
           // take it, the details page opens on the web instead.
           default:{
               try {
                   activity.startActivity(new Intent(
                           Intent.ACTION_VIEW,
                           Uri.parse("market://search?q=pub:")));
               } catch (Exception e) {
                   // This fallback is outside any try, so if no app handles the web link either,
                   // the exception reaches the caller.
                   activity.startActivity(new Intent(
                           Intent.ACTION_VIEW,
                           Uri.parse("https://play.google.com/store/apps/details?id=com.dga.welbedex.naildesigns.girlsnail")));
               }
           }

       }
    }
}
