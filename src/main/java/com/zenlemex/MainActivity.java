package com.zenlemex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class MainActivity extends Activity {
	private static final String TAG = "Main";
	/**
	 * Shared by every loader. Each load stores a new dialog here, and the finish callback
	 * dismisses whichever one the field holds.
	 */
	private ProgressDialog progressBar;
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		//No title bar
	 	requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		// The home page loads first. Its loader registers AndroidFunction on the shared WebView,
		// and later loaders such as Openmeryendamenu rely on that registration.
		OpenHomemenu();
		
		
       
		
	}	
	//*******************************************************Start of Category Recipe*****************************************
	private void OpenMainmenu() {	
		
		// Every loader finds the same WebView from activity_main, so settings and the registered
		// interface persist between loads.
		WebView webview = findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
		webview.getSettings().setRenderPriority(RenderPriority.HIGH);
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
		// The pages call these methods as AndroidFunction.name() from their JavaScript. Adding
		// again under the same name replaces the earlier object, and it takes effect for the page
		// loaded next.
		webview.addJavascriptInterface(new MyJavaScriptInterface(this), "AndroidFunction");	
		progressBar = ProgressDialog.show(MainActivity.this, "Chicken Recipes", "Loading Data please wait...");
		// With a WebViewClient set, links inside the pages open in this WebView instead of a
		// browser. That keeps the history onKeyDown walks back through.
		webview.setWebViewClient(new WebViewClient(){
			    // Fires when the page load completes, including each later load started through
			    // AndroidFunction.
			    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
			    {
			        Log.i(TAG, "Finished loading data: " + url);
			       // The callback reads the field when the load finishes, so it dismisses the
			       // dialog stored last. The check keeps a repeated finish call from dismissing a
			       // dialog that is already closed.
			       if (progressBar.isShowing()) {
			    	   progressBar.dismiss();
			       }
			    }});
		webview.loadUrl("file:///android_asset/Chicken.html"); 
		
	}
		private void OpenMainmenu2() {	
		
		WebView webview = findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
		webview.getSettings().setRenderPriority(RenderPriority.HIGH);
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
		webview.addJavascriptInterface(new MyJavaScriptInterface(this), "AndroidFunction");	
		progressBar = ProgressDialog.show(MainActivity.this, "Pork Recipes", "Loading Data please wait...");
		webview.setWebViewClient(new WebViewClient(){
			    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
			    {
			        Log.i(TAG, "Finished loading data: " + url);
			       if (progressBar.isShowing()) {
			    	   progressBar.dismiss();
			       }
			    }});
		webview.loadUrl("file:///android_asset/Pork.html"); 
		
	}
	private void Openbeefrecipes() {	
		
		WebView webview = findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
		webview.getSettings().setRenderPriority(RenderPriority.HIGH);
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
		webview.addJavascriptInterface(new MyJavaScriptInterface(this), "AndroidFunction");	
		progressBar = ProgressDialog.show(MainActivity.this, "Beef Recipes", "Loading Data please wait...");
		webview.setWebViewClient(new WebViewClient(){
			    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
			    {
			        Log.i(TAG, "Finished loading data: " + url);
			       if (progressBar.isShowing()) {
			    	   progressBar.dismiss();
			       }
			    }});
		webview.loadUrl("file:///android_asset/Beef.html"); 
		
	}
	private void OpenSeafoods() {	
		
		WebView webview = findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
		webview.getSettings().setRenderPriority(RenderPriority.HIGH);
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
		webview.addJavascriptInterface(new MyJavaScriptInterface(this), "AndroidFunction");	
		progressBar = ProgressDialog.show(MainActivity.this, "Seafoods Recipes", "Loading Data please wait...");
		webview.setWebViewClient(new WebViewClient(){
			    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
			    {
			        Log.i(TAG, "Finished loading data: " + url);
			       if (progressBar.isShowing()) {
			    	   progressBar.dismiss();
			       }
			    }});
		webview.loadUrl("file:///android_asset/Seafoods.html"); 
		
	}
	private void OpenVegetable() {	
		
		WebView webview = findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
		webview.getSettings().setRenderPriority(RenderPriority.HIGH);
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
		webview.addJavascriptInterface(new MyJavaScriptInterface(this), "AndroidFunction");	
		progressBar = ProgressDialog.show(MainActivity.this, "Vegetable Recipes", "Loading Data please wait...");
		webview.setWebViewClient(new WebViewClient(){
			    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
			    {
			        Log.i(TAG, "Finished loading data: " + url);
			       if (progressBar.isShowing()) {
			    	   progressBar.dismiss();
			       }
			    }});
		webview.loadUrl("file:///android_asset/Vegetable.html"); 
		
	}
	private void OpenOther() {	
		
		WebView webview = findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
		webview.getSettings().setRenderPriority(RenderPriority.HIGH);
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
		webview.addJavascriptInterface(new MyJavaScriptInterface(this), "AndroidFunction");	
		progressBar = ProgressDialog.show(MainActivity.this, "Egg/Rice Other Category", "Loading Data please wait...");
		webview.setWebViewClient(new WebViewClient(){
			    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
			    {
			        Log.i(TAG, "Finished loading data: " + url);
			       if (progressBar.isShowing()) {
			    	   progressBar.dismiss();
			       }
			    }});
		webview.loadUrl("file:///android_asset/othermeat.html"); 
		
	}
	//End of Category Recipes
	//Home ****************************************
	private void OpenHomemenu() {	
		
		WebView webview = findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
		webview.getSettings().setRenderPriority(RenderPriority.HIGH);
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
		webview.addJavascriptInterface(new MyJavaScriptInterface(this), "AndroidFunction");	
		progressBar = ProgressDialog.show(MainActivity.this, "Pinoy Food Recipes", "Loading please wait...");
		webview.setWebViewClient(new WebViewClient(){
			    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
			    {
			        Log.i(TAG, "Finished loading data: " + url);
			       if (progressBar.isShowing()) {
			    	   progressBar.dismiss();
			       }
			    }});
		webview.loadUrl("file:///android_asset/home.html"); 
		
	}
	//*******************************************************End of Home Recipes*****************************************
	//*******************************************************Start of Desert Recipe*****************************************
		private void Openmeryendamenu() {	
			
			WebView webview = findViewById(R.id.webview);
			webview.getSettings().setJavaScriptEnabled(true);
			webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
			webview.getSettings().setRenderPriority(RenderPriority.HIGH);
			webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
			// No addJavascriptInterface here. Buttons on this page reach AndroidFunction only
			// through the registration made by an earlier loader on the same WebView.
			progressBar = ProgressDialog.show(MainActivity.this, "Filipino Desert/Salad Recipes", "Loading Data please wait..");
			webview.setWebViewClient(new WebViewClient(){
				    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
				    {
				        Log.i(TAG, "Finished loading data: " + url);
				       if (progressBar.isShowing()) {
				    	   progressBar.dismiss();
				       }
				    }});
			webview.loadUrl("file:///android_asset/Desert.html"); 
			
		}
	//*******************************************************Start of Bread Recipe*****************************************
		private void Openbreadmenu() {	
			
			WebView webview = findViewById(R.id.webview);
			webview.getSettings().setJavaScriptEnabled(true);
			webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
			webview.getSettings().setRenderPriority(RenderPriority.HIGH);
			webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
			// Same pattern as the desert loader, with no interface registered here.
			progressBar = ProgressDialog.show(MainActivity.this, "Filipino Breads/Pastry/Drinks Recipes", "Loading Data please wait..");
			webview.setWebViewClient(new WebViewClient(){
				    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
				    {
				        Log.i(TAG, "Finished loading data: " + url);
				       if (progressBar.isShowing()) {
				    	   progressBar.dismiss();
				       }
				    }});
			webview.loadUrl("file:///android_asset/Meryenda_Recipes.html"); 
			
		}
		//*******************************************************End of Bread Recipe*****************************************
		//*******************************************************Start of Noodles /Pasta*****************************************
				private void Opennoodlespastamenu() {	
					
					WebView webview = findViewById(R.id.webview);
					webview.getSettings().setJavaScriptEnabled(true);
					webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
					webview.getSettings().setRenderPriority(RenderPriority.HIGH);
					webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
					// Same pattern as the desert loader, with no interface registered here.
					progressBar = ProgressDialog.show(MainActivity.this, "Noodles and Pasta Recipes", "Loading Data please wait..");
					webview.setWebViewClient(new WebViewClient(){
						    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
						    {
						        Log.i(TAG, "Finished loading data: " + url);
						       if (progressBar.isShowing()) {
						    	   progressBar.dismiss();
						       }
						    }});
					webview.loadUrl("file:///android_asset/Noodles_Pasta.html"); 
					
				}
				
				private void OpenAbout() {	
					
					WebView webview = findViewById(R.id.webview);
					webview.getSettings().setJavaScriptEnabled(true);
					webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
					webview.getSettings().setRenderPriority(RenderPriority.HIGH);
					webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
					// Same pattern as the desert loader, with no interface registered here.
					progressBar = ProgressDialog.show(MainActivity.this, "About Us", "Loading please wait..");
					webview.setWebViewClient(new WebViewClient(){
						    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
						    {
						        Log.i(TAG, "Finished loading data: " + url);
						       if (progressBar.isShowing()) {
						    	   progressBar.dismiss();
						       }
						    }});
					webview.loadUrl("file:///android_asset/about.html"); 
					
				}
				private void Opentips() {	
					
					WebView webview = findViewById(R.id.webview);
					webview.getSettings().setJavaScriptEnabled(true);
					webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
					webview.getSettings().setRenderPriority(RenderPriority.HIGH);
					webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
					// Same pattern as the desert loader, with no interface registered here.
					progressBar = ProgressDialog.show(MainActivity.this, "Cooking Tips", "Loading please wait..");
					webview.setWebViewClient(new WebViewClient(){
						    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
						    {
						        Log.i(TAG, "Finished loading data: " + url);
						       if (progressBar.isShowing()) {
						    	   progressBar.dismiss();
						       }
						    }});
					webview.loadUrl("file:///android_asset/Cooking_Tips.html"); 
					
				}
				private void openSouppage() {	
					
					WebView webview = findViewById(R.id.webview);
					webview.getSettings().setJavaScriptEnabled(true);
					webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
					webview.getSettings().setRenderPriority(RenderPriority.HIGH);
					webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
					// Same pattern as the desert loader, with no interface registered here.
					progressBar = ProgressDialog.show(MainActivity.this, "Soup Recipes", "Loading please wait..");
					webview.setWebViewClient(new WebViewClient(){
						    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
						    {
						        Log.i(TAG, "Finished loading data: " + url);
						       if (progressBar.isShowing()) {
						    	   progressBar.dismiss();
						       }
						    }});
					webview.loadUrl("file:///android_asset/Soup.html"); 
					
				}
				
				private void openFishpage() {	
					
					WebView webview = findViewById(R.id.webview);
					webview.getSettings().setJavaScriptEnabled(true);
					webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //Scrollbars overlay the content at the view edge
					webview.getSettings().setRenderPriority(RenderPriority.HIGH);
					webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //Always load content without using the cache
					// Same pattern as the desert loader, with no interface registered here.
					progressBar = ProgressDialog.show(MainActivity.this, "Fish Recipes", "Loading please wait..");
					webview.setWebViewClient(new WebViewClient(){
						    public void onPageFinished(WebView view, String url) //Called when the page is finished loading content
						    {
						        Log.i(TAG, "Finished loading data: " + url);
						       if (progressBar.isShowing()) {
						    	   progressBar.dismiss();
						       }
						    }});
					webview.loadUrl("file:///android_asset/Fish.html"); 
					
				}
				private void ShareContents() {	
					// ACTION_SEND with text/plain lets any app that takes shared text receive the
					// link. The chooser lets the user pick one each time.
					Intent i=new Intent(android.content.Intent.ACTION_SEND);
					i.setType("text/plain");
					i.putExtra(android.content.Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.zenlemex");
					i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Check out this android App Pinoy Food Recipes by Sample Developer!");
					startActivity(Intent.createChooser(i,"Share"));	
				}
				private void RatethisApp() {	
					// ACTION_VIEW on an https address opens whatever app handles it, such as the
					// store app or a browser.
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zenlemex"));
					startActivity(i);					
				}
				private void MoreApp() {	
					// The developer name in the address is URL-encoded; %20 is a space.
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample%20Developer&hl=en"));
					startActivity(i);
										
				}
		public boolean onCreateOptionsMenu(Menu menu) {
			super.onCreateOptionsMenu(menu);
			// Item ids 0 to 4 are the cases in onOptionsItemSelected, so an id changed here must
			// change there too. All items share order Menu.NONE, so they appear in the order added.
			menu.add(Menu.NONE, 0, Menu.NONE, "Chicken").setIcon(R.drawable.mainmenu);
			menu.add(Menu.NONE, 1, Menu.NONE, "Pork").setIcon(R.drawable.mainmenu2);
			menu.add(Menu.NONE, 2, Menu.NONE, "Desert").setIcon(R.drawable.meryenda);
			menu.add(Menu.NONE, 3, Menu.NONE, "About").setIcon(R.drawable.icon_use);
			menu.add(Menu.NONE, 4, Menu.NONE, "Close").setIcon(R.drawable.close);
			return true;

		}

		//Methods called from the pages' JavaScript as AndroidFunction, on the WebView's bridge thread.
		//Loaders touch the WebView and show dialogs, so they are posted to the UI thread.
			public class MyJavaScriptInterface	{
			 
				/**
				 * Stored here, but the methods below call MainActivity directly through the
				 * enclosing instance.
				 */
				Context mContext;
			 
			    /** Instantiate the interface and set the context */
			    MyJavaScriptInterface(Context c){
			    	mContext = c;
			    }
			 
			    /**
			     * Method names are the calls the HTML pages make. Renaming one breaks the matching
			     * button until the page is changed to match.
			     */
			    public void openHome(){
					//For Opening Home page
					runOnUiThread(new Runnable() { public void run() { OpenHomemenu(); } });
					
				}
			    
			    public void openMainDish(){
					//For Opening chicken Recipes
					runOnUiThread(new Runnable() { public void run() { OpenMainmenu(); } });
					
				}
			    public void openMainDish2(){
					//For Opening Pork  Recipes
					runOnUiThread(new Runnable() { public void run() { OpenMainmenu2(); } });
					
				}
			    public void openbeef(){
					//For Opening Beef  Recipes
					runOnUiThread(new Runnable() { public void run() { Openbeefrecipes(); } });
					
				}
			    public void openSeafoodsrecipes(){
					//For Opening Seafoods  Recipes
					runOnUiThread(new Runnable() { public void run() { OpenSeafoods(); } });
					
				}
			    public void openVegetablerecipes(){
					//For Opening Vegetable  Recipes
					runOnUiThread(new Runnable() { public void run() { OpenVegetable(); } });
					
				}
			    public void openOtherrecipes(){
					//For Opening Egg/Rice and other Recipes
					runOnUiThread(new Runnable() { public void run() { OpenOther(); } });
					
				}
			    public void openmeryenda(){
					// Opening Desert/Salad Recipes
					runOnUiThread(new Runnable() { public void run() { Openmeryendamenu(); } });
					
				}
			    
			    public void openbread(){
					// Opening Breads/Pastry/Drinks Recipes
					runOnUiThread(new Runnable() { public void run() { Openbreadmenu(); } });
					
				}
		/**
		 * The page calls this one without an open prefix, as AndroidFunction.noodlespasta().
		 */
		public void noodlespasta(){
					// Opening Noodles and Pasta Recipes
					runOnUiThread(new Runnable() { public void run() { Opennoodlespastamenu(); } });
					
				}
		public void openabout(){
			// Opening About page
			runOnUiThread(new Runnable() { public void run() { OpenAbout(); } });
			
		}
		public void opencookingtips(){
			// Opening Cooking Tips
			runOnUiThread(new Runnable() { public void run() { Opentips(); } });
			
		}
		public void openSoup(){
			// Opening Soup Recipes
			runOnUiThread(new Runnable() { public void run() { openSouppage(); } });
			
		}
		
		public void openFishrecipes(){
			// Opening Fish Recipes
			runOnUiThread(new Runnable() { public void run() { openFishpage(); } });
			
		}
		public void openSharingcontents(){
			// Sharing the app link
			ShareContents();
			
		}
		public void openratethis(){
			// Opening the app's store page
			RatethisApp();
			
		}
		public void openmoreapp(){
			// Opening the developer's store page
			MoreApp();
			
		}
		/**
		 * finish() closes the activity, and killProcess then ends the whole app process right
		 * away.
		 */
		public void openclose(){
			// Closing the program
			finish();
	        android.os.Process.killProcess( android.os.Process.myPid() ) ;
			
		}
			 
			}

			/**
			 * Back steps through the WebView history first. Only when there is no earlier page
			 * does it fall through to the default, which closes the activity.
			 */
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				WebView webview = findViewById(R.id.webview);
			    if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
			    	webview.goBack();
			        return true;
			    }
			    return super.onKeyDown(keyCode, event);
			  }

			/**
			 * Handles the five menu items added in onCreateOptionsMenu. Any other id falls through
			 * the switch and nothing happens.
			 */
			public boolean onOptionsItemSelected(MenuItem item) {
				super.onOptionsItemSelected(item);
				
				
				
				
				// Only ids 0 to 4 are handled, and the method returns false for every item.
				switch (item.getItemId()){
				
	            	  case 0:
					//For Opening Main Dish Recipes
					OpenMainmenu();
					break;
				case 1:
					//Opening Main Dish Recipes2
					OpenMainmenu2();
					
					break;
	          
				case 2:
					// Opening Meryenda Recipes
					Openmeryendamenu();
					break;
				case 3:
					//For About US
					openOptionsMySiteDialog();
					
					break;
				case 4:
		    		//closing the program
		    		finish();
			        android.os.Process.killProcess( android.os.Process.myPid() ) ;
			        super.onDestroy();
			        break;
				}
				
				return false;
			}
		//**************************************************************Developer info dialog
		private void openOptionsMySiteDialog() {
			// The blank lines are kept in the dialog message. Linkify finds the web address in
			// this text.
			SpannableString stMyWeb = new SpannableString("Developer: Sample Developer from Sample City \n \n WebBlog: http://sampleblog.example/");
			// Linkify.ALL turns web addresses and other recognised patterns into clickable spans.
			Linkify.addLinks(stMyWeb, Linkify.ALL);

			AlertDialog aboutDialog = new AlertDialog.Builder(MainActivity.this)
					.setMessage(stMyWeb)
					.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {                   
							// Left empty on purpose: a dialog button closes the dialog by itself.
							public void onClick(DialogInterface dialog, int which) {

							}
					}).create();
			    // The message TextView exists only once the dialog is shown, so the lookup below
			    // must come after show(). Without the movement method, the linked text would show
			    // but not respond to taps.
			    aboutDialog.show();
				
				((TextView)aboutDialog.findViewById(android.R.id.message)).setMovementMethod(
						LinkMovementMethod.getInstance());
				
		}

}
