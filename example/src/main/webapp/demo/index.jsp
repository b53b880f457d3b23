<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="ebdp" uri="/ebdp-ui" %>
<%
	// 访问者以请求参数locale（如en-US、zh-CN）选择语言，存入会话供标签读取
	if (request.getParameter("locale") != null) session.setAttribute("locale", request.getParameter("locale"));
%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<ebdp:head contextPath="<%=request.getContextPath()%>" types="standardcontainer;leftlayoutcontainer;informationcontainer;circularcontainer;anglebutton;circularbutton;searchbar;inputtext;radiobutton;datepicker;horizontalslide;scrolltextbar;scrollcontent;switchtab;datatable;clickabletr;pagetable"/>
</head>
<body>
<!-- 页面级：demo/index -->
<ebdp:textLabel id="pageTitle" fetchType="2" content="page.title"/>
<ebdp:searchBar id="search" defaultTip="search.tip"/>
<ebdp:standardContainer id="main">
	<!-- 目录级：demo/folder -->
	<ebdp:leftLayoutContainer id="folderBox" singleText="folder.demo" fetchType="2">
		<!-- 根目录级：folder，应用级：app -->
		<ebdp:doubleLabel id="levels" topText="folder.root" bottomText="app.name" fetchType="2|2"/>
	</ebdp:leftLayoutContainer>
	<ebdp:informationContainer id="info" imagType="i">
		<!-- 全局级：ebdp资源包 -->
		<ebdp:textLabel id="ebdpText" fetchType="2" content="ebdp.text"/>
	</ebdp:informationContainer>
</ebdp:standardContainer>
<ebdp:circularContainer id="circle" type="simple" singleText="eBDP">
	<ebdp:angleButton id="angle" text="OK"/>
	<ebdp:circularButton id="round" text="Go" type="red"/>
</ebdp:circularContainer>
<ebdp:inputText id="amount" type="amt"/>
<ebdp:radioButton id="agree" value="true" showText="Yes"/>
<ebdp:datePicker id="date" initDate="2026-12-17"/>
<ebdp:horizontalSlide id="slide" initURL="index.jsp"/>
<ebdp:scrollTextBar id="news" text="eBDP UI"/>
<ebdp:scrollContent id="scroll" vscrollbar="true">
	<ebdp:switchTab id="tabs"><div>Tab</div></ebdp:switchTab>
</ebdp:scrollContent>
<ebdp:dataTable id="table">
	<ebdp:clickableTr id="row"><td>Row</td></ebdp:clickableTr>
</ebdp:dataTable>
<ebdp:pageTable id="pages" type="info"><tr><td>Page</td></tr></ebdp:pageTable>
</body>
</html>
