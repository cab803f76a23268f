/*
 * Produces RecyclerHelper instances for Dagger: each get() builds a new helper with the
 * no-argument constructor and passes it through the members injector before returning it.
 */
package com.melnefen.hgn.helper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecyclerHelper_Factory implements Factory<RecyclerHelper>{
	/**
	 * Fixed to true in the static block, so the null check on the constructor argument never runs.
	 */
	private static final boolean $assertionsOff;
	private final MembersInjector<RecyclerHelper> membersInjector;
	
	static{
		$assertionsOff = true;
	}
	
	@Override
	public RecyclerHelper get(){
	  return createInstance();
	}
	
	public RecyclerHelper_Factory(MembersInjector<RecyclerHelper> membersinjector){
	  super();
	  if(!$assertionsOff && membersinjector==null)
		throw new AssertionError();
	  else
		membersInjector = membersinjector;
	}

	public RecyclerHelper createInstance(){
	  // injectMembers returns the same helper after injection, so a new instance is produced on
	  // every call.
	  return MembersInjectors.injectMembers(membersInjector, new RecyclerHelper());
	}

	public static Factory<RecyclerHelper> create(MembersInjector<RecyclerHelper> membersinjector){
	  return new RecyclerHelper_Factory(membersinjector);
	}
}
