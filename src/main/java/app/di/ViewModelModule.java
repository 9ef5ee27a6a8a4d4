/*
 * Builds the view-model module once, on class load, by letting ModuleDefinitions.viewModelModule
 * fill a new DefinitionModule before publishing it.
 */
package app.di;

import modules.DefinitionModule;

public abstract class ViewModelModule {
   public static final DefinitionModule module;

   static {
      ModuleDefinitions definitions = ModuleDefinitions.viewModelModule;
      DefinitionModule created = new DefinitionModule(false);
      definitions.invoke(created);
      module = created;
   }
}
