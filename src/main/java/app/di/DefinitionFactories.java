/*
 * Holds the factory functions that build each injected object: seven shared instances differ only
 * in variant, and invoke switches on it to construct one type. Each branch receives the resolving
 * scope and the definition parameters and checks that both are non-null. It then pulls its
 * constructor arguments from the scope by class and returns the new object. ModuleDefinitions
 * pairs each instance with a class and a kind when registering, so a factory runs only when the
 * container builds that type, and every class it resolves must be resolvable from the same scope
 * at that moment.
 */
package app.di;

import android.content.Context;

import com.braremex.finder.util.BluetoothSearchUtil;
import com.braremex.finder.util.GoogleBillUtil;
import com.braremex.finder.util.PreferenceDataUtil;
import com.braremex.finder.util.RateDataControl;
import com.braremex.finder.util.ScanningWifiUtil;

import functions.DeviceFoundListener;

import parameters.DefinitionParameters;

import runtime.ClassLookup;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import scope.DependencyScope;

import app.viewmodel.BluetoothViewModel;
import app.viewmodel.WifiViewModel;

public final class DefinitionFactories extends Lambda<Object> implements DeviceFoundListener {
   public static final DefinitionFactories wifiViewModel;
   public static final DefinitionFactories bluetoothSearch;
   public static final DefinitionFactories billViewModel;
   public static final DefinitionFactories googleBill;
   public static final DefinitionFactories rateDataControl;
   public static final DefinitionFactories preferenceData;
   public static final DefinitionFactories scanningWifi;
   static {
      // The first argument, 2, is the arity passed to Lambda, matching the two-argument invoke.
      // The second is the case number that invoke switches on, so preferenceData runs case 0 and
      // wifiViewModel, numbered 6, falls to default.
      preferenceData = new DefinitionFactories(2, 0);
      googleBill = new DefinitionFactories(2, 1);
      scanningWifi = new DefinitionFactories(2, 2);
      bluetoothSearch = new DefinitionFactories(2, 3);
      rateDataControl = new DefinitionFactories(2, 4);
      billViewModel = new DefinitionFactories(2, 5);
      wifiViewModel = new DefinitionFactories(2, 6);
   }

   // Selects which dependency this definition builds.
   public final int variant;

   public DefinitionFactories(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch(this.variant) {
      case 0: {
         DependencyScope resolver = (DependencyScope)arg1;
         DefinitionParameters params = (DefinitionParameters)arg2;
         // Each branch throws if either argument is null; the string is only the parameter label
         // reported in that error, and params is otherwise unused.
         Intrinsics.checkNotNullParameter(resolver, "$this$single");
         Intrinsics.checkNotNullParameter(params, "it");
         return new PreferenceDataUtil((Context)resolver.resolve(ClassLookup.of(Context.class), null));
      }
      case 1: {
         DependencyScope resolver = (DependencyScope)arg1;
         DefinitionParameters params = (DefinitionParameters)arg2;
         Intrinsics.checkNotNullParameter(resolver, "$this$single");
         Intrinsics.checkNotNullParameter(params, "it");
         // Resolving PreferenceDataUtil here goes back through the scope, which produces it from
         // case 0's definition; the dependency chain is Context, then PreferenceDataUtil, then
         // GoogleBillUtil.
         return new GoogleBillUtil((Context)resolver.resolve(ClassLookup.of(Context.class), null), (PreferenceDataUtil)resolver.resolve(ClassLookup.of(PreferenceDataUtil.class), null));
      }
      case 2: {
         DependencyScope resolver = (DependencyScope)arg1;
         DefinitionParameters params = (DefinitionParameters)arg2;
         Intrinsics.checkNotNullParameter(resolver, "$this$single");
         Intrinsics.checkNotNullParameter(params, "it");
         // ScanningWifiUtil takes a RateDataControl, whose definition (case 4) is registered with
         // the Factory kind rather than Singleton.
         return new ScanningWifiUtil((RateDataControl)resolver.resolve(ClassLookup.of(RateDataControl.class), null));
      }
      case 3: {
         DependencyScope resolver = (DependencyScope)arg1;
         DefinitionParameters params = (DefinitionParameters)arg2;
         Intrinsics.checkNotNullParameter(resolver, "$this$single");
         Intrinsics.checkNotNullParameter(params, "it");
         return new BluetoothSearchUtil((Context)resolver.resolve(ClassLookup.of(Context.class), null));
      }
      case 4: {
         DependencyScope resolver = (DependencyScope)arg1;
         DefinitionParameters params = (DefinitionParameters)arg2;
         Intrinsics.checkNotNullParameter(resolver, "$this$factory");
         Intrinsics.checkNotNullParameter(params, "it");
         // This is the only branch that resolves nothing from the scope.
         return new RateDataControl();
      }
      case 5: {
         DependencyScope resolver = (DependencyScope)arg1;
         DefinitionParameters params = (DefinitionParameters)arg2;
         Intrinsics.checkNotNullParameter(resolver, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         return new BluetoothViewModel((GoogleBillUtil)resolver.resolve(ClassLookup.of(GoogleBillUtil.class), null), (PreferenceDataUtil)resolver.resolve(ClassLookup.of(PreferenceDataUtil.class), null));
      }
      // default handles variant 6 and any other value, so an unknown variant builds a
      // WifiViewModel instead of failing.
      default: {
         DependencyScope resolver = (DependencyScope)arg1;
         DefinitionParameters params = (DefinitionParameters)arg2;
         Intrinsics.checkNotNullParameter(resolver, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         return new WifiViewModel((PreferenceDataUtil)resolver.resolve(ClassLookup.of(PreferenceDataUtil.class), null), (ScanningWifiUtil)resolver.resolve(ClassLookup.of(ScanningWifiUtil.class), null));
      }
      }
   }
}
