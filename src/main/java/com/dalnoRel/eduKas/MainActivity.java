/*
 * Builds the app's single main screen, a reader that opens bundled HTML pages in CnvwActivity from
 * three lists of chapters, schedules and an annexure. onCreate inflates the layout, then
 * initialize looks up views, sets up the toolbar, drawer, ads and click listeners, and
 * initializeLogic sets the title, sizes the drawer, builds the tabs and fills the lists. setupTabs
 * moves three existing layouts into pages of a ViewPager through ChapterPagerAdapter, and a tab
 * strip above it follows the pager. The back key and the toolbar's navigation click both lead to a
 * quit dialog, and the options menu offers rating and sharing.
 */
package com.dalnoRel.eduKas;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
	
	/**
	 * Container that receives the TabLayout built in setupTabs.
	 */
	private LinearLayout cod;
	/**
	 * layout1 to layout3 hold the three lists, and createView moves them into the pager's pages 0,
	 * 1 and 2.
	 */
	private LinearLayout layout1;
	private LinearLayout layout2;
	private LinearLayout layout3;
	/**
	 * Container that receives the ViewPager built in setupTabs.
	 */
	private LinearLayout base;
	/**
	 * Holds the most recently destroyed pager page, never more than one, because destroyItem
	 * clears it before adding.
	 */
	private LinearLayout trash;
	
	private ListView chapter;
	private ListView sechdule;
	private ListView anx;
	private Button home;
	private Button about;
	private Button policy;
	private Button disclaimer;
	private AlertDialog.Builder aboutDialog;
	private AlertDialog.Builder disclaimerDialog;
	private AlertDialog.Builder quitDialog;
	
	/**
	 * Titles of the chapter list, in display order, so a click position indexes both this list and
	 * the asset file chosen for it.
	 */
	private ArrayList<String> listt = new ArrayList<>();
	private ArrayList<String> listTwo = new ArrayList<>();
	private ArrayList<String> listThree = new ArrayList<>();
	/**
	 * i1 to i3 are each reused by one list's click listener, so every click overwrites the "T" and
	 * "C" extras from the click before.
	 */
	private Intent i1 = new Intent();
	private Intent i2 = new Intent();
	private Intent i3 = new Intent();
	private Intent i4 = new Intent();
	/**
	 * Shared by the rate menu item and the quit dialog's neutral button, which set the same action
	 * and data.
	 */
	private Intent rate = new Intent();
	ViewPager viewPager;
	TabLayout tabLayout;
	
	private Toolbar _toolbar;
	private DrawerLayout dl;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because initialize looks up its views, and
		// initialize must run before initializeLogic, which uses the fields it assigns.
		setContentView(R.layout.main);
		initialize();
		initializeLogic();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu _menu) {
		// The item ids 0 and 1 given here are the cases matched in onOptionsItemSelected.
		MenuItem ratemenu = _menu.add(0, 0, 0, "rate");
		ratemenu.setIcon(R.drawable.rateus).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		MenuItem sharemenu = _menu.add(1, 1, 1, "Share");
		sharemenu.setIcon(R.drawable.shareus).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled case breaks out and still falls through to the superclass call, so the
		// method never returns true on its own.
		switch (item.getItemId()) {
			
			case 0:
			{
				
				rate.setAction(Intent.ACTION_VIEW);
				rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnoRel.eduKas"));
				startActivity(rate);
				
				break;
			}
			case 1:
			{
				
				// A chooser wraps the plain-text send intent so the user picks the target app each
				// time.
				Intent intent = new Intent (android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnoRel.eduKas");
				intent.putExtra(Intent.EXTRA_SUBJECT, "Download and learn Portugal Grammer");
				startActivity(Intent.createChooser(intent, "Share to Your Friends"));
				
				break;
			}
			case android.R.id.home:
			showToast("Home Button Clicked"); 
			break; 
		}
		return super.onOptionsItemSelected(item);
	}
	
	private void initialize() {
		// adHelper is captured by the chapter and schedule listeners, which call show() only for
		// certain items.
		AdHelper adHelper = new AdHelper(this, "MainActivity");
		adHelper.setup();
		adHelper.load();
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// getSupportActionBar is non-null here because setSupportActionBar was called with the
		// toolbar just before.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		//drawer and its toggle
		dl = findViewById(R.id._drawer);
		// The toggle ties the drawer's open and close state to the toolbar; syncState makes the
		// icon match the drawer's current state.
		androidx.appcompat.app.ActionBarDrawerToggle drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, dl, _toolbar, R.string.app_name, R.string.app_name);
		dl.addDrawerListener(drawerToggle);
		drawerToggle.syncState();
		
		//getting elements
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		LinearLayout linear1 = findViewById(R.id.linear1);
		cod =  findViewById(R.id.cod);
		LinearLayout linear2 = findViewById(R.id.linear2);
		layout1 = findViewById(R.id.layout1);
		layout2 = findViewById(R.id.layout2);
		layout3 = findViewById(R.id.layout3);
		base =  findViewById(R.id.base);
		trash= findViewById(R.id.trash);
		
		chapter =  findViewById(R.id.chapter);
		sechdule =  findViewById(R.id.sechdule);
		anx =  findViewById(R.id.anx);
		
		//navigation drawer elements
		LinearLayout navLinear1 = _nav_view.findViewById(R.id.linear1);
		ScrollView vscroll1 = _nav_view.findViewById(R.id.vscroll1);
		LinearLayout linear14 = _nav_view.findViewById(R.id.linear14);
		ImageView imageview1 =  _nav_view.findViewById(R.id.imageview1);
		LinearLayout navLinear2 =  _nav_view.findViewById(R.id.linear2);
		LinearLayout linear3 =  _nav_view.findViewById(R.id.linear3);
		LinearLayout linear4 =  _nav_view.findViewById(R.id.linear4);
		home =  _nav_view.findViewById(R.id.home);
		LinearLayout linear5 =  _nav_view.findViewById(R.id.linear5);
		LinearLayout linear6 =  _nav_view.findViewById(R.id.linear6);
		about = _nav_view.findViewById(R.id.about);
		LinearLayout linear7 =  _nav_view.findViewById(R.id.linear7);
		LinearLayout linear8 =  _nav_view.findViewById(R.id.linear8);
		policy =  _nav_view.findViewById(R.id.policy);
		LinearLayout linear9 =  _nav_view.findViewById(R.id.linear9);
		LinearLayout linear10 = _nav_view.findViewById(R.id.linear10);
		disclaimer =  _nav_view.findViewById(R.id.disclaimer);
		LinearLayout linear11 =  _nav_view.findViewById(R.id.linear11);
		LinearLayout linear12 = _nav_view.findViewById(R.id.linear12);
		LinearLayout linear13 = _nav_view.findViewById(R.id.linear13);
		// The builders are kept as fields and reconfigured on every click before a new dialog is
		// created from them.
		aboutDialog =  new AlertDialog.Builder(this);
		disclaimerDialog =  new AlertDialog.Builder(this);
		quitDialog =  new AlertDialog.Builder(this);
		
		
		// chapters
		
		chapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position p opens asset (p + 1).html with title listt.get(p); for example
				// position 9 opens 10.html titled "Chapter 9". Positions 3, 7 and 12 also show an
				// ad after starting the activity, and positions past 14 do nothing.
				if (position == 0) {
					i1.putExtra("T", listt.get((int)position));
					i1.putExtra("C", "file:///android_asset/1.html");
					i1.setClass(getApplicationContext(), CnvwActivity.class);
					startActivity(i1);
				}
				else {
					if (position == 1) {
						i1.putExtra("T", listt.get((int)position));
						i1.putExtra("C", "file:///android_asset/2.html");
						i1.setClass(getApplicationContext(), CnvwActivity.class);
						startActivity(i1);
					}
					else {
						if (position == 2) {
							i1.putExtra("T", listt.get((int)position));
							i1.putExtra("C", "file:///android_asset/3.html");
							i1.setClass(getApplicationContext(), CnvwActivity.class);
							startActivity(i1);
						}
						else {
							if (position == 3) {
								i1.putExtra("T", listt.get((int)position));
								i1.putExtra("C", "file:///android_asset/4.html");
								i1.setClass(getApplicationContext(), CnvwActivity.class);
								startActivity(i1);
								adHelper.show();
							}
							else {
								if (position == 4) {
									i1.putExtra("T", listt.get((int)position));
									i1.putExtra("C", "file:///android_asset/5.html");
									i1.setClass(getApplicationContext(), CnvwActivity.class);
									startActivity(i1);
								}
								else {
									if (position == 5) {
										i1.putExtra("T", listt.get((int)position));
										i1.putExtra("C", "file:///android_asset/6.html");
										i1.setClass(getApplicationContext(), CnvwActivity.class);
										startActivity(i1);
									}
									else {
										if (position == 6) {
											i1.putExtra("T", listt.get((int)position));
											i1.putExtra("C", "file:///android_asset/7.html");
											i1.setClass(getApplicationContext(), CnvwActivity.class);
											startActivity(i1);
										}
										else {
											if (position == 7) {
												i1.putExtra("T", listt.get((int)position));
												i1.putExtra("C", "file:///android_asset/8.html");
												i1.setClass(getApplicationContext(), CnvwActivity.class);
												startActivity(i1);
												adHelper.show();
											}
											else {
												if (position == 8) {
													i1.putExtra("T", listt.get((int)position));
													i1.putExtra("C", "file:///android_asset/9.html");
													i1.setClass(getApplicationContext(), CnvwActivity.class);
													startActivity(i1);
												}
												else {
													if (position == 9) {
														i1.putExtra("T", listt.get((int)position));
														i1.putExtra("C", "file:///android_asset/10.html");
														i1.setClass(getApplicationContext(), CnvwActivity.class);
														startActivity(i1);
													}
													else {
														if (position == 10) {
															i1.putExtra("T", listt.get((int)position));
															i1.putExtra("C", "file:///android_asset/11.html");
															i1.setClass(getApplicationContext(), CnvwActivity.class);
															startActivity(i1);
														}
														else {
															if (position == 11) {
																i1.putExtra("T", listt.get((int)position));
																i1.putExtra("C", "file:///android_asset/12.html");
																i1.setClass(getApplicationContext(), CnvwActivity.class);
																startActivity(i1);
															}
															else {
																if (position == 12) {
																	i1.putExtra("T", listt.get((int)position));
																	i1.putExtra("C", "file:///android_asset/13.html");
																	i1.setClass(getApplicationContext(), CnvwActivity.class);
																	startActivity(i1);
																	adHelper.show();
																}
																else {
																	if (position == 13) {
																		i1.putExtra("T", listt.get((int)position));
																		i1.putExtra("C", "file:///android_asset/14.html");
																		i1.setClass(getApplicationContext(), CnvwActivity.class);
																		startActivity(i1);
																	}
																	else {
																		if (position == 14) {
																			i1.putExtra("T", listt.get((int)position));
																			i1.putExtra("C", "file:///android_asset/15.html");
																			i1.setClass(getApplicationContext(), CnvwActivity.class);
																			startActivity(i1);
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		});
		sechdule.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position p opens asset S(p + 1).html; for example position 2 opens S3.html and
				// also shows an ad, as does position 5.
				if (position == 0) {
					i2.putExtra("T", listTwo.get((int)position));
					i2.putExtra("C", "file:///android_asset/S1.html");
					i2.setClass(getApplicationContext(), CnvwActivity.class);
					startActivity(i2);
				}
				else {
					if (position == 1) {
						i2.putExtra("T", listTwo.get((int)position));
						i2.putExtra("C", "file:///android_asset/S2.html");
						i2.setClass(getApplicationContext(), CnvwActivity.class);
						startActivity(i2);
					}
					else {
						if (position == 2) {
							i2.putExtra("T", listTwo.get((int)position));
							i2.putExtra("C", "file:///android_asset/S3.html");
							i2.setClass(getApplicationContext(), CnvwActivity.class);
							startActivity(i2);
							adHelper.show();
						}
						else {
							if (position == 3) {
								i2.putExtra("T", listTwo.get((int)position));
								i2.putExtra("C", "file:///android_asset/S4.html");
								i2.setClass(getApplicationContext(), CnvwActivity.class);
								startActivity(i2);
							}
							else {
								if (position == 4) {
									i2.putExtra("T", listTwo.get((int)position));
									i2.putExtra("C", "file:///android_asset/S5.html");
									i2.setClass(getApplicationContext(), CnvwActivity.class);
									startActivity(i2);
								}
								else {
									if (position == 5) {
										i2.putExtra("T", listTwo.get((int)position));
										i2.putExtra("C", "file:///android_asset/S6.html");
										i2.setClass(getApplicationContext(), CnvwActivity.class);
										startActivity(i2);
										adHelper.show();
									}
									else {
										if (position == 6) {
											i2.putExtra("T", listTwo.get((int)position));
											i2.putExtra("C", "file:///android_asset/S7.html");
											i2.setClass(getApplicationContext(), CnvwActivity.class);
											startActivity(i2);
										}
									}
								}
							}
						}
					}
				}
			}
		});
		anx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The annexure list has one entry, so position is 0 and the page is always
				// anx.html.
				i3.putExtra("T", listThree.get((int)position));
				i3.putExtra("C", "file:///android_asset/anx.html");
				i3.setClass(getApplicationContext(), CnvwActivity.class);
				startActivity(i3);
			}
		});
		
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Home only closes the drawer, since the main screen is already showing.
				dl.closeDrawer(Gravity.START);
			}
		});
		
		about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				aboutDialog.setTitle("About Apps ");
				aboutDialog.setMessage("Apps Developed by : Bluefield Labs \n\nEmail: contact@bluefield.example");
				aboutDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				// create() builds a new dialog from the builder on each click, so title, message
				// and button are set again first.
				aboutDialog.create().show();
				dl.closeDrawer(Gravity.START);
			}
		});
		
		policy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Opens the terms page in whatever app handles ACTION_VIEW for the link, then
				// closes the drawer behind it.
				i4.setAction(Intent.ACTION_VIEW);
				i4.setData(Uri.parse("https://bluefield.example/p/terms-and-conditions.html"));
				startActivity(i4);
				dl.closeDrawer(Gravity.START);
			}
		});
		
		disclaimer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				disclaimerDialog.setTitle("Disclaimer :");
				disclaimerDialog.setMessage("This App Developed by : Bluefield Labs as an Ad Supported App. \nAll  the Content Implemented in this App is sourced from various internet sites. \nWe are not  tending to  voilate  or remodify any content. We just build this App for Educational Purpose. \n\n                 \n");
				disclaimerDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
				disclaimerDialog.create().show();
				dl.closeDrawer(Gravity.START);
			}
		});
	}
	
	private void initializeLogic() {
		this.setTitle("Constitution Africa");
		//
		//navigation drawer dimentions
		setNavDrawerWidth(250);
		//
		//main tabs
		setupTabs();
		//
		//chapters elements  
		listt.add("Preamble");
		listt.add("Chapter 1");
		listt.add("Chapter2");
		listt.add("Chapter 3");
		listt.add("Chapter 4");
		listt.add("Chapter 5");
		listt.add("Chapter 6");
		listt.add("Chapter 7");
		listt.add("Chapter 8");
		listt.add("Chapter 9");
		listt.add("Chapter 10");
		listt.add("Chapter 11");
		listt.add("Chapter 12");
		listt.add("Chapter 13");
		listt.add("Chapter 14");
		// The adapter wraps listt itself, so positions in the click listener match indexes in
		// listt.
		chapter.setAdapter(new ArrayAdapter<String>(this.getBaseContext(),android.R.layout.simple_list_item_1,listt));
		((BaseAdapter)chapter.getAdapter()).notifyDataSetChanged();
		//schedule list
		listTwo.add("Schedule 1");
		listTwo.add("Schedule 2");
		listTwo.add("Schedule 3");
		listTwo.add("Schedule 4");
		listTwo.add("Schedule 5");
		listTwo.add("Schedule 6");
		listTwo.add("Schedule 7");
		// Seven entries, matching the seven positions handled by the schedule listener.
		sechdule.setAdapter(new ArrayAdapter<String>(this.getBaseContext(),android.R.layout.simple_list_item_1,listTwo));
		((BaseAdapter)sechdule.getAdapter()).notifyDataSetChanged();
		//annexure list
		listThree.add("Annexure");
		anx.setAdapter(new ArrayAdapter<String>(this.getBaseContext(),android.R.layout.simple_list_item_1,listThree));
		((BaseAdapter)anx.getAdapter()).notifyDataSetChanged();
		
		
		
	}
	
	@Deprecated
	public float dpToPx(int dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}
	
	private void setNavDrawerWidth(double targetWidth) {
		LinearLayout navView = findViewById(R.id._nav_view);
		// The cast assumes _nav_view's parent is a DrawerLayout, otherwise it throws
		// ClassCastException.
		DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) 
		navView.getLayoutParams();
		// The pixel value is truncated to int, so 500.7 px becomes 500.
		params.width = (int)dpToPx((int) targetWidth);
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		
		navView.setLayoutParams(params);
	}
	
	// tab code
	private void setupTabs() {
		ViewGroup.LayoutParams params_handler;
		
		// binding viewpager 
		viewPager = new ViewPager(this);
		params_handler = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
		ViewGroup.LayoutParams.WRAP_CONTENT);
		viewPager.setLayoutParams(params_handler);
		
		// adapter 
		ChapterPagerAdapter adapter = new ChapterPagerAdapter(); // obj binder
		// key: adapter(represents items on pages) <-- ViewPager(pages container)
		viewPager.setAdapter(adapter);
		
		viewPager.setCurrentItem(0);
		viewPager.setCurrentItem(0);
		
		// add viewpager to base layout 
		base.addView(viewPager);
		// Passing true draws pages in reverse order, and RotatePageTransformer runs for each
		// visible page on every scroll step.
		viewPager.setPageTransformer(true, new RotatePageTransformer());
		
		//TABLAYOUT
		tabLayout = new TabLayout(this);
		
		// Scrollable mode lets the three tab titles keep their natural width instead of being
		// squeezed.
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
		tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FF000000"));
		tabLayout.setTabTextColors(Color.parseColor("#FFE0E0E0"), 
		Color.parseColor("#FF000000"));
		
		// Tabs are created from the adapter's getCount and getPageTitle, and selecting a tab moves
		// the pager.
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.getTabAt(0);
		tabLayout.getTabAt(1);
		tabLayout.getTabAt(2);
		cod.addView(tabLayout);
	}
	
	// adapter class
	private class ChapterPagerAdapter extends androidx.viewpager.widget.PagerAdapter{
		@Override
		// moves a removed page into the trash layout, in place of the page trashed before it
		public void destroyItem(ViewGroup container, int position, Object object) {
			View view = (View)object;
			container.removeView(view);
			// Clearing first means trash never holds more than one page, and the removed page
			// stays attached there until the next destroy.
			trash.removeAllViews();
			trash.addView(view);
		}
		
		@Override
		public int getCount() {
			// Three pages, matching layout1 to layout3 and the three titles below.
			return 3; //total pages
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			// Positions outside 0 to 2 get a null title.
			CharSequence title = null;
			switch(position) {
				case 0:
				title = "Chapter List"; 
				break;
				case 1:
				title = "Schedule"; 
				break;
				case 2:
				title = "Annexure"; 
				break;
				default:
				break;
			}
			return title;
		}
		
		@Override
		//display content on page
		public Object instantiateItem (ViewGroup container, int position) {
			// The view returned here is the page object that isViewFromObject and destroyItem
			// later receive.
			return createView(container, position);
		}
		
		private View createView(ViewGroup container, int position) {
			LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent, so the page is only attached when it is added to the
			// container below.
			View view = inflater.inflate(R.layout.empty, null);
			
			LinearLayout linear = view.findViewById(R.id.linear1);
			
			switch(position) {
				case 0:
				// A view can have only one parent and addView throws IllegalStateException
				// otherwise, so layout1 is detached first from wherever it sits, either the main
				// layout at start or an earlier page, which may now be in trash.
				ViewGroup parent1 = (ViewGroup) 
				layout1.getParent();
				if(parent1 != null) {
					parent1.removeView(layout1);
				}
				linear.addView(layout1);
				break;
				case 1:
				ViewGroup parent2 = (ViewGroup) 
				layout2.getParent();
				if(parent2 != null) {
					parent2.removeView(layout2);
				}
				linear.addView(layout2);
				break;
				case 2:
				ViewGroup parent3 = (ViewGroup) 
				layout3.getParent();
				if(parent3 != null) {
					parent3.removeView(layout3);
				}
				linear.addView(layout3);
				break;
				
				default:
				break;
			}
			
			// The page goes in at index 0 of the container. The returned view is also the page
			// object that isViewFromObject compares against.
			container.addView(view,0);
			
			return view;
		}
		
		@Override
		public boolean isViewFromObject (View view, Object object) {
			// Identity comparison, which holds because createView returns the page view itself.
			return view == object;// true when the page view belongs to this object
		}
		
		@Override
		public Parcelable saveState() {
			// Returning null means the pager saves no adapter state and rebuilds pages from
			// createView.
			return null;
		}
		
	}
	
	//transform class
	public static class RotatePageTransformer extends BasePageTransformer {
		@Override
		public boolean isPagingEnabled() {
			return true;
		}
		
		@Override
		protected void transformView(View view, float position) {
			// Pages left of center (position < 0) pivot on their right edge, others on their left;
			// for example position -0.5 pivots at the right edge and turns -45 degrees, and
			// position 1 turns 90 degrees so the page is edge-on.
			view.setPivotX(position < 0 ? view.getWidth() : 0);
			view.setPivotY(view.getHeight() * 0.5f);
			view.setRotationY(90f * position);
		}
	}
	
	/**
	 * Template for transformers: transformPage always resets, then applies the subclass's
	 * transform and the optional extra step.
	 */
	public abstract static class BasePageTransformer implements ViewPager.PageTransformer {
		@Override
		public void transformPage(View view, float position) {
			// The view is reset before each transform so values from the previous frame never
			// build up. After that, transformView and then the optional transformExtra hook are
			// applied, in that order.
			resetView(view, position);
			transformView(view, position);
			transformExtra(view, position);
		}
		
		protected abstract void transformView(View page, float position);
		
		protected void transformExtra(View page, float position) {}
		
		/**
		 * When false, resetView translates the page against the scroll so it stays in place on
		 * screen.
		 */
		protected abstract boolean isPagingEnabled();
		
		/**
		 * Fading defaults to on, which hides pages that are a full page or more from center.
		 */
		protected boolean isFadeEnabled() {
			return true;
		}
		
		/**
		 * Puts every property a subclass might change back to neutral, including pivots, so each
		 * frame starts from the same state.
		 */
		protected void resetView(View view, float position) {
			float pageWidth = view.getWidth();
			view.setRotationX(0);
			view.setRotationY(0);
			view.setRotation(0);
			view.setScaleX(1);
			view.setScaleY(1);
			view.setPivotX(0);
			view.setPivotY(0);
			view.setTranslationY(0);
			// With paging disabled, a page at position 0.5 and width 1000 moves by -500 px,
			// cancelling the pager's own scroll offset.
			view.setTranslationX(isPagingEnabled() ? 0f : -pageWidth * position);
			if (isFadeEnabled()) {
				// Position -1 or less and 1 or more is fully off-screen and gets alpha 0; anything
				// in between is fully opaque.
				view.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
				}else{
				view.setAlpha(1f);
			}
		}
	}
	
	@Deprecated
	public void showToast(String message) {
		// Uses the application context, so the toast does not hold a reference to this activity.
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onBackPressed() {
		// quitDialog is reused on every back press, and its title and all three buttons are set
		// again each time. Only "Yes" finishes the activity.
		quitDialog.setTitle("Do you want to Quit ? ");
		quitDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		quitDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		quitDialog.setNeutralButton("Rate this Apps", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				rate.setAction(Intent.ACTION_VIEW);
				rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnoRel.eduKas"));
				startActivity(rate);
			}
		});
		// Shown instead of the default back handling, so the activity only closes through the Yes
		// button.
		quitDialog.create().show();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only passes results to the superclass; no request code is handled here.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
}
