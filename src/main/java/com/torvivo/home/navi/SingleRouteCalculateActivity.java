/*
 * Calculates one driving route between a fixed start point and end point with AMap navigation.
 * onCreate sets up the navigation view with zero tilt and registers this Activity as a listener of
 * both the view and the shared AMapNavi instance. It also puts each point into its single-element
 * list. When navigation reports that it has initialized, onInitNaviSuccess requests a route with
 * those lists, the empty way-point list and a strategy code.
 */
package com.torvivo.home.navi;

import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.torvivo.home.R;

import java.util.ArrayList;
import java.util.List;

public class SingleRouteCalculateActivity extends NaviBaseActivity {
	/*-----------------------UI初始化----------------------------*/
	protected AMapNaviView naviView;
	/*-----------------------逻辑实例----------------------------*/

	protected AMapNavi naviInstance;
        /*-----------------------代码----------------------------*/

	//开始位置
	protected NaviLatLng startPoint = new NaviLatLng(40.084894,116.603039);

	//结束位置
	protected NaviLatLng endPoint = new NaviLatLng(39.825934,116.342972);

	//起点终点列表
	protected final List<NaviLatLng> startPoints = new ArrayList<NaviLatLng>();
	protected final List<NaviLatLng> endPoints = new ArrayList<NaviLatLng>();
	//途径点
	protected List<NaviLatLng> wayPoints = new ArrayList<NaviLatLng>();


	@Override
	protected  void onCreate(Bundle savedInstance){

		super.onCreate(savedInstance);
        /*-----------------------默认界面----------------------------*/

		setContentView(R.layout.single_route_calculate_activity);
        /*-----------------------结点初始化----------------------------*/
		naviView = (AMapNaviView) findViewById(R.id.navi_view);
		naviView.onCreate(savedInstance);
		naviView.setAMapNaviViewListener(this);

		AMapNaviViewOptions options =new AMapNaviViewOptions();
		options.setTilt(0);
		naviView.setViewOptions(options);

		// getInstance gives a shared object for the application context. The listener added here
		// is what delivers onInitNaviSuccess and onCalculateRouteSuccess to this Activity.
		naviInstance = AMapNavi.getInstance(getApplicationContext());
		naviInstance.addAMapNaviListener(this);
		startPoints.add(startPoint);
		endPoints.add(endPoint);
	}

	@Override
	public void onInitNaviSuccess() {
		super.onInitNaviSuccess();
		//计算算路策略
		int strategy=0;
		// If strategyConvert throws, strategy stays 0 and the route is still requested with that
		// value.
		try {
			strategy = naviInstance.strategyConvert(true, false, false, false, false);
		} catch (Exception e) {		
			e.printStackTrace();			
		}


		//按起点列表、终点列表、途经点和策略计算驾车路线
		naviInstance.calculateDriveRoute(startPoints, endPoints, wayPoints, strategy);

	}

	@Override
	public void onCalculateRouteSuccess(int[] ids) {
		// Only the parent's handling runs; ids is not used here.
		super.onCalculateRouteSuccess(ids);
	}


}
